/*
 * Turns a country code and a locale tag into a display name, using a fixed table of about fifty
 * countries built once in the static initializer. Each table value holds three names. countryName
 * normalizes the code, looks it up, and picks one of the three names by testing the locale string.
 * A code missing from the table comes back as its upper-cased self, never null, so callers always
 * get some text to show.
 */
package app.shared.model;

import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

/**
 * It is declared abstract and holds only static members, so it cannot be instantiated directly and
 * is used through the class name.
 */
public abstract class CountryNames {

    // Maps an upper-case country code to (simplified Chinese, traditional Chinese, English) names.
    public static final Object countries;

    static {
        // The table is built once when the class loads. Its declared type is Object, so
        // countryName casts it to Map on every lookup. Keys are written upper-case here, which is
        // why lookups upper-case the input first.
        countries = R2.B_2.b0(new kotlin.Pair[]{
                new kotlin.Pair("HK", new kotlin.Triple("香港", "香港", "Hong Kong")),
                new kotlin.Pair("TW", new kotlin.Triple("台湾", "台灣", "Taiwan")),
                new kotlin.Pair("JP", new kotlin.Triple("日本", "日本", "Japan")),
                new kotlin.Pair("SG", new kotlin.Triple("新加坡", "新加坡", "Singapore")),
                new kotlin.Pair("KR", new kotlin.Triple("韩国", "韓國", "Korea")),
                new kotlin.Pair("US", new kotlin.Triple("美国", "美國", "United States")),
                new kotlin.Pair("GB", new kotlin.Triple("英国", "英國", "United Kingdom")),
                new kotlin.Pair("DE", new kotlin.Triple("德国", "德國", "Germany")),
                new kotlin.Pair("FR", new kotlin.Triple("法国", "法國", "France")),
                new kotlin.Pair("NL", new kotlin.Triple("荷兰", "荷蘭", "Netherlands")),
                new kotlin.Pair("CA", new kotlin.Triple("加拿大", "加拿大", "Canada")),
                new kotlin.Pair("AU", new kotlin.Triple("澳大利亚", "澳大利亞", "Australia")),
                new kotlin.Pair("RU", new kotlin.Triple("俄罗斯", "俄羅斯", "Russia")),
                new kotlin.Pair("TR", new kotlin.Triple("土耳其", "土耳其", "Turkey")),
                new kotlin.Pair("IN", new kotlin.Triple("印度", "印度", "India")),
                new kotlin.Pair("MY", new kotlin.Triple("马来西亚", "馬來西亞", "Malaysia")),
                new kotlin.Pair("TH", new kotlin.Triple("泰国", "泰國", "Thailand")),
                new kotlin.Pair("VN", new kotlin.Triple("越南", "越南", "Vietnam")),
                new kotlin.Pair("PH", new kotlin.Triple("菲律宾", "菲律賓", "Philippines")),
                new kotlin.Pair("ID", new kotlin.Triple("印度尼西亚", "印度尼西亞", "Indonesia")),
                new kotlin.Pair("MO", new kotlin.Triple("澳门", "澳門", "Macao")),
                new kotlin.Pair("CN", new kotlin.Triple("中国", "中國", "China")),
                new kotlin.Pair("IT", new kotlin.Triple("意大利", "義大利", "Italy")),
                new kotlin.Pair("ES", new kotlin.Triple("西班牙", "西班牙", "Spain")),
                new kotlin.Pair("PT", new kotlin.Triple("葡萄牙", "葡萄牙", "Portugal")),
                new kotlin.Pair("CH", new kotlin.Triple("瑞士", "瑞士", "Switzerland")),
                new kotlin.Pair("AT", new kotlin.Triple("奥地利", "奧地利", "Austria")),
                new kotlin.Pair("BE", new kotlin.Triple("比利时", "比利時", "Belgium")),
                new kotlin.Pair("IE", new kotlin.Triple("爱尔兰", "愛爾蘭", "Ireland")),
                new kotlin.Pair("SE", new kotlin.Triple("瑞典", "瑞典", "Sweden")),
                new kotlin.Pair("NO", new kotlin.Triple("挪威", "挪威", "Norway")),
                new kotlin.Pair("FI", new kotlin.Triple("芬兰", "芬蘭", "Finland")),
                new kotlin.Pair("DK", new kotlin.Triple("丹麦", "丹麥", "Denmark")),
                new kotlin.Pair("PL", new kotlin.Triple("波兰", "波蘭", "Poland")),
                new kotlin.Pair("CZ", new kotlin.Triple("捷克", "捷克", "Czechia")),
                new kotlin.Pair("RO", new kotlin.Triple("罗马尼亚", "羅馬尼亞", "Romania")),
                new kotlin.Pair("UA", new kotlin.Triple("乌克兰", "烏克蘭", "Ukraine")),
                new kotlin.Pair("KZ", new kotlin.Triple("哈萨克斯坦", "哈薩克", "Kazakhstan")),
                new kotlin.Pair("MN", new kotlin.Triple("蒙古", "蒙古", "Mongolia")),
                new kotlin.Pair("KH", new kotlin.Triple("柬埔寨", "柬埔寨", "Cambodia")),
                new kotlin.Pair("MM", new kotlin.Triple("缅甸", "緬甸", "Myanmar")),
                new kotlin.Pair("AE", new kotlin.Triple("阿联酋", "阿聯酋", "United Arab Emirates")),
                new kotlin.Pair("SA", new kotlin.Triple("沙特阿拉伯", "沙烏地阿拉伯", "Saudi Arabia")),
                new kotlin.Pair("IL", new kotlin.Triple("以色列", "以色列", "Israel")),
                new kotlin.Pair("EG", new kotlin.Triple("埃及", "埃及", "Egypt")),
                new kotlin.Pair("ZA", new kotlin.Triple("南非", "南非", "South Africa")),
                new kotlin.Pair("NG", new kotlin.Triple("尼日利亚", "奈及利亞", "Nigeria")),
                new kotlin.Pair("BR", new kotlin.Triple("巴西", "巴西", "Brazil")),
                new kotlin.Pair("AR", new kotlin.Triple("阿根廷", "阿根廷", "Argentina")),
                new kotlin.Pair("CL", new kotlin.Triple("智利", "智利", "Chile")),
                new kotlin.Pair("MX", new kotlin.Triple("墨西哥", "墨西哥", "Mexico")),
                new kotlin.Pair("NZ", new kotlin.Triple("新西兰", "紐西蘭", "New Zealand"))
        });
    }

    public static final String countryName(String code, String locale) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(locale, "locale");
        String upperCase = o3.n_2.P0(code).toString().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        kotlin.Triple entry = (kotlin.Triple) ((Map) countries).get(upperCase);
        // Unknown codes are returned in upper-cased form, so "xx" yields "XX" rather than null or
        // an empty string.
        if (entry == null) {
            return upperCase;
        }
        // The region and script tests below are reached only inside this branch. A locale that
        // fails this check gets entry.getThird() whatever else its tag holds.
        if (!o3.u_2.j0(locale, "zh", false)) {
            return (String) entry.getThird();
        }
        // Chinese locales get traditional names for Taiwan or Hant script, simplified otherwise.
        if (o3.n_2.n0(locale, "TW", false) || o3.n_2.n0(locale, "Hant", false)) {
            return (String) entry.getSecond();
        }
        // This is the fallback inside the Chinese branch: a locale that passed the check above but
        // matched neither TW nor Hant ends here.
        return (String) entry.getFirst();
    }

}
