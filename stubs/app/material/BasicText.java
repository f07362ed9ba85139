// Stands in for Compose's material3 Text: a Text node under the name app.material.BasicText (text.BasicText's members).
package app.material;

public final class BasicText extends text.BasicText {
}
