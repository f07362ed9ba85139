// Stands in for Compose's material3 Text: a Text node under the name app.compose.text.BasicText (text.BasicText's members).
package app.compose.text;

public final class BasicText extends text.BasicText {
}
