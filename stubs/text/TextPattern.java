// Stands in for kotlin.text.Regex under the name text.TextPattern (one type with o3.l_2).
package text;

public class TextPattern extends o3.l_2 {
    public TextPattern(String pattern) {
        super(pattern);
    }
}
