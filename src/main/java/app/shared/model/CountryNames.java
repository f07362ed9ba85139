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
        countries = R2.B_2.b0(new Q2.i_2[]{
                new Q2.i_2("HK", new Q2.o_2("香港", "香港", "Hong Kong")),
                new Q2.i_2("TW", new Q2.o_2("台湾", "台灣", "Taiwan")),
                new Q2.i_2("JP", new Q2.o_2("日本", "日本", "Japan")),
                new Q2.i_2("SG", new Q2.o_2("新加坡", "新加坡", "Singapore")),
                new Q2.i_2("KR", new Q2.o_2("韩国", "韓國", "Korea")),
                new Q2.i_2("US", new Q2.o_2("美国", "美國", "United States")),
                new Q2.i_2("GB", new Q2.o_2("英国", "英國", "United Kingdom")),
                new Q2.i_2("DE", new Q2.o_2("德国", "德國", "Germany")),
                new Q2.i_2("FR", new Q2.o_2("法国", "法國", "France")),
                new Q2.i_2("NL", new Q2.o_2("荷兰", "荷蘭", "Netherlands")),
                new Q2.i_2("CA", new Q2.o_2("加拿大", "加拿大", "Canada")),
                new Q2.i_2("AU", new Q2.o_2("澳大利亚", "澳大利亞", "Australia")),
                new Q2.i_2("RU", new Q2.o_2("俄罗斯", "俄羅斯", "Russia")),
                new Q2.i_2("TR", new Q2.o_2("土耳其", "土耳其", "Turkey")),
                new Q2.i_2("IN", new Q2.o_2("印度", "印度", "India")),
                new Q2.i_2("MY", new Q2.o_2("马来西亚", "馬來西亞", "Malaysia")),
                new Q2.i_2("TH", new Q2.o_2("泰国", "泰國", "Thailand")),
                new Q2.i_2("VN", new Q2.o_2("越南", "越南", "Vietnam")),
                new Q2.i_2("PH", new Q2.o_2("菲律宾", "菲律賓", "Philippines")),
                new Q2.i_2("ID", new Q2.o_2("印度尼西亚", "印度尼西亞", "Indonesia")),
                new Q2.i_2("MO", new Q2.o_2("澳门", "澳門", "Macao")),
                new Q2.i_2("CN", new Q2.o_2("中国", "中國", "China")),
                new Q2.i_2("IT", new Q2.o_2("意大利", "義大利", "Italy")),
                new Q2.i_2("ES", new Q2.o_2("西班牙", "西班牙", "Spain")),
                new Q2.i_2("PT", new Q2.o_2("葡萄牙", "葡萄牙", "Portugal")),
                new Q2.i_2("CH", new Q2.o_2("瑞士", "瑞士", "Switzerland")),
                new Q2.i_2("AT", new Q2.o_2("奥地利", "奧地利", "Austria")),
                new Q2.i_2("BE", new Q2.o_2("比利时", "比利時", "Belgium")),
                new Q2.i_2("IE", new Q2.o_2("爱尔兰", "愛爾蘭", "Ireland")),
                new Q2.i_2("SE", new Q2.o_2("瑞典", "瑞典", "Sweden")),
                new Q2.i_2("NO", new Q2.o_2("挪威", "挪威", "Norway")),
                new Q2.i_2("FI", new Q2.o_2("芬兰", "芬蘭", "Finland")),
                new Q2.i_2("DK", new Q2.o_2("丹麦", "丹麥", "Denmark")),
                new Q2.i_2("PL", new Q2.o_2("波兰", "波蘭", "Poland")),
                new Q2.i_2("CZ", new Q2.o_2("捷克", "捷克", "Czechia")),
                new Q2.i_2("RO", new Q2.o_2("罗马尼亚", "羅馬尼亞", "Romania")),
                new Q2.i_2("UA", new Q2.o_2("乌克兰", "烏克蘭", "Ukraine")),
                new Q2.i_2("KZ", new Q2.o_2("哈萨克斯坦", "哈薩克", "Kazakhstan")),
                new Q2.i_2("MN", new Q2.o_2("蒙古", "蒙古", "Mongolia")),
                new Q2.i_2("KH", new Q2.o_2("柬埔寨", "柬埔寨", "Cambodia")),
                new Q2.i_2("MM", new Q2.o_2("缅甸", "緬甸", "Myanmar")),
                new Q2.i_2("AE", new Q2.o_2("阿联酋", "阿聯酋", "United Arab Emirates")),
                new Q2.i_2("SA", new Q2.o_2("沙特阿拉伯", "沙烏地阿拉伯", "Saudi Arabia")),
                new Q2.i_2("IL", new Q2.o_2("以色列", "以色列", "Israel")),
                new Q2.i_2("EG", new Q2.o_2("埃及", "埃及", "Egypt")),
                new Q2.i_2("ZA", new Q2.o_2("南非", "南非", "South Africa")),
                new Q2.i_2("NG", new Q2.o_2("尼日利亚", "奈及利亞", "Nigeria")),
                new Q2.i_2("BR", new Q2.o_2("巴西", "巴西", "Brazil")),
                new Q2.i_2("AR", new Q2.o_2("阿根廷", "阿根廷", "Argentina")),
                new Q2.i_2("CL", new Q2.o_2("智利", "智利", "Chile")),
                new Q2.i_2("MX", new Q2.o_2("墨西哥", "墨西哥", "Mexico")),
                new Q2.i_2("NZ", new Q2.o_2("新西兰", "紐西蘭", "New Zealand"))
        });
    }

    public static final String countryName(String code, String locale) {
        g3.i_2.e(code, "code");
        g3.i_2.e(locale, "locale");
        String upperCase = o3.n_2.P0(code).toString().toUpperCase(Locale.ROOT);
        g3.i_2.d(upperCase, "toUpperCase(...)");
        Q2.o_2 entry = (Q2.o_2) ((Map) countries).get(upperCase);
        // Unknown codes are returned in upper-cased form, so "xx" yields "XX" rather than null or
        // an empty string.
        if (entry == null) {
            return upperCase;
        }
        // The region and script tests below are reached only inside this branch. A locale that
        // fails this check gets entry.g whatever else its tag holds.
        if (!o3.u_2.j0(locale, "zh", false)) {
            return (String) entry.g;
        }
        // Chinese locales get traditional names for Taiwan or Hant script, simplified otherwise.
        if (o3.n_2.n0(locale, "TW", false) || o3.n_2.n0(locale, "Hant", false)) {
            return (String) entry.f;
        }
        // This is the fallback inside the Chinese branch: a locale that passed the check above but
        // matched neither TW nor Hant ends here.
        return (String) entry.e;
    }

}
