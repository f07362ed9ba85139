// Stands in for kotlin.text.MatchResult under the name strings.Match (o3.j_2 is one): groupValues() is its group values.
package strings;

public interface Match {
    GroupValues groupValues();
}
