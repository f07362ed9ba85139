/*
 * Turns an ISO-8601 style date-time string into UTC epoch milliseconds, or returns null.
 * parseIsoTimestamp matches the whole string against isoPattern and checks the range of each
 * captured field. It then folds the date into a day count with daysFromCivil, adds the time of
 * day, removes the UTC offset and scales the result to milliseconds. Every range failure returns
 * null rather than throwing.
 */
package app.contentfilter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

public abstract class IsoDateParser {
   // ^(\d{4})-(\d{2})-(\d{2})[Tt]  --  local date + 'T' (or 't') marker
   // (\d{2}):(\d{2})  --  hour:minute (always present for an instant)
   // (?::(\d{2})(?:\.(\d{1,9}))?)?  --  optional :seconds, optional .fraction
   // (?:([Zz])|([+-])(\d{2}):(\d{2})(?::(\d{2}))?)  --  Z or numeric offset
   // ^...$  --  anchored; anything else after the offset is rejected
   public static final Regex isoPattern = new Regex("^(\\d{4})-(\\d{2})-(\\d{2})[Tt](\\d{2}):(\\d{2})(?::(\\d{2})(?:\\.(\\d{1,9}))?)?(?:([Zz])|([+-])(\\d{2}):(\\d{2})(?::(\\d{2}))?)$");

   // Days since 1970-01-01 for a date in the proleptic Gregorian calendar.
   public static final long daysFromCivil(int year, int month, int day) {
      // Shifts January and February into the previous year, so each computed year runs from March
      // to February and the leap day falls at its end; for example, 1970-01-01 gives y = 1969.
      long y = (long) year - (month <= 2 ? 1L : 0L);
      // Subtracting 399 first makes the division floor for negative years, so each 400-year era of
      // 146097 days starts on a multiple of 400.
      long era = (y >= 0L ? y : y - 399L) / 400L;
      long yoe = y - era * 400L;
      // Month index counts from March = 0, and (153 * m + 2) / 5 is the offset of that month's
      // first day; for January, m = 10 and (1530 + 2) / 5 = 306.
      long doy = ((153L * (month + (month > 2 ? -3 : 9)) + 2) / 5) + day - 1;
      long doe = yoe * 365 + yoe / 4 - yoe / 100 + doy;
      // Trace for 1970-01-01: era 4, yoe 369, doy 306, doe 135080, then 584388 + 135080 - 719468 =
      // 0.
      return era * 146097 + doe - 719468;
   }

   // Parses a date-time such as 2024-01-31T12:00:00.5+02:00 into epoch
   // milliseconds; returns null when it is malformed or out of range.
   public static final Long parseIsoTimestamp(String $this$parseIsoTimestamp) {
      // matchEntire requires the whole input to match, so a trailing space or a missing offset
      // yields null.
      MatchResult match = isoPattern.matchEntire($this$parseIsoTimestamp);
      if (match != null) {
            // Unmatched optional groups are read as empty strings, which the checks below test
            // with length() == 0.
            java.util.List groups = match.getGroupValues();
            int year = Integer.parseInt((String) groups.get(1));
            int month = Integer.parseInt((String) groups.get(2));
            int day = Integer.parseInt((String) groups.get(3));
            int hour = Integer.parseInt((String) groups.get(4));
            int minute = Integer.parseInt((String) groups.get(5));
            // Seconds default to 0 when omitted, as in 2024-01-31T12:00Z.
            int second = Integer.parseInt(((CharSequence) groups.get(6)).length()
               == 0 ? "0" : (String) groups.get(6));
            int nanos;
            if (1 <= month ? month < 13 : false) {
               int maxDay;
               if (month != 2) {
                  maxDay = month != 4 && month != 6 && month != 9 && month != 11 ? 31 : 30;
               } else {
                  // Gregorian leap rule: 2024 and 2000 give 29 days, and 1900 gives 28.
                  maxDay = year % 4 == 0 && year % 100 != 0 || year % 400 == 0 ? 29 : 28;
               }

               if (1 <= day ? day <= maxDay : false) {
                  if (minute <= 59) {
                     boolean leap = false;
                     // Hour 24 is accepted only as 24:00:00 with an optional all-zero fraction;
                     // 24:00 without seconds fails, because group 6 is then empty rather than
                     // "00".
                     if (hour == 24) {
                        if (minute == 0 && Intrinsics.areEqual(groups.get(6), "00")) {
                           boolean leapx = false;
                           CharSequence $this$all$iv = (CharSequence) groups.get(7);
                           int i = 0;

                           // An empty fraction passes this scan, and any digit other than '0'
                           // stops it with leapx still false.
                           while (true) {
                              if (i >= $this$all$iv.length()) {
                                 leapx = true;
                                 break;
                              }

                              if ($this$all$iv.charAt(i) != '0') {
                                 break;
                              }

                              ++i;
                           }

                           if (leapx) {
                              leap = true;
                           }
                        }

                        if (!leap) {
                           return null;
                        }
                     } else {
                        if (hour > 23) {
                           return null;
                        }

                        if (second <= 60) {
                           // leap second: 23:59:60 only
                           if (second == 60) {
                              if (hour != 23 || minute != 59) {
                                 return null;
                              }

                              // Clamps 23:59:60 to 23:59:59, so the leap second lands on the last
                              // second of the same day.
                              second = 59;
                           }
                        } else if (second > 59) {
                           // Seconds above 60 are rejected here.
                           return null;
                        }
                     }

                     // fraction padded with '0' to at least three digits, then its first three digits
                     String fraction = (String) groups.get(7);
                     CharSequence padded;
                     if (3 <= fraction.length()) {
                        // Fractions of three or more digits are kept whole, and shorter ones are
                        // padded, so .5 becomes 500.
                        padded = fraction.subSequence(0, fraction.length());
                     } else {
                        StringBuilder builder = new StringBuilder(3);
                        builder.append((CharSequence) fraction);
                        for (int count = fraction.length(); count < 3; count++) {
                           builder.append('0');
                        }

                        padded = builder;
                     }

                     String digits = o3.n_2.O0(3, padded.toString());
                     // This three-digit value is added to the millisecond total in the final step.
                     nanos = Integer.parseInt(digits.length() == 0 ? "0" : digits);
                     int offsetSeconds = 0;
                     // Group 8 holds Z; when it is empty, the numeric offset groups 9 to 12 are
                     // filled instead.
                     if (((CharSequence) groups.get(8)).length() == 0) {
                        int offsetHours = Integer.parseInt((String) groups.get(10));
                        int offsetMinutes = Integer.parseInt((String) groups.get(11));
                        int offsetSecond = Integer.parseInt(((CharSequence) groups.get(12))
                           .length() == 0 ? "0" : (String) groups.get(12));
                        if (offsetHours > 18 || offsetMinutes > 59 || offsetSecond > 59) {
                           return null;
                        }

                        offsetSeconds = (Intrinsics.areEqual(groups.get(9), "-") ? -1 : 1)
                           * (offsetHours * 3600 + offsetMinutes * 60 + offsetSecond);
                        // The signed total must stay within ±18 hours (64800 s), so +18:00:01 is
                        // rejected even though each part passed on its own.
                        if (-64800 > offsetSeconds ? true : offsetSeconds >= 64801) {
                           return null;
                        }
                     }

                     long value;
                     if (leap) {
                        // 24:00:00 is stored as midnight at the start of the next day.
                        value = (daysFromCivil(year, month, day) + 1) * (long) 86400;
                     } else {
                        value = daysFromCivil(year, month, day) * (long) 86400
                           + hour * (long) 3600
                           + minute * (long) 60
                           + second;
                     }

                     // Subtracting the offset converts local time to UTC: 1970-01-01T02:00+02:00
                     // gives value 7200 and offset 7200, so the result is 0 ms.
                     return (value - offsetSeconds) * 1000 + nanos;
                  }
               }
            }
         }

      // Reached when the pattern fails to match or when the month, day or minute is out of range.
      return null;
   }
}
