// Stands in for kotlin.text.Regex under the name regex.TextRegex (one type with o3.l_2).
package regex;

public class TextRegex extends o3.l_2 {
    public TextRegex(int flags, String pattern) {
        super(flags, pattern);
    }
}
