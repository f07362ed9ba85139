// Stands in for Compose's BasicTextField (a): a TextField node with the text-change handler under the name B.r_2.
package B;

public final class r_2 {
    public static void a(String value, Object onValueChange, androidx.compose.ui.Modifier modifier, boolean readOnly, Object textStyle,
            Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines, Object visualTransformation,
            Object onTextLayout, Object cursorBrush, Object decorationBox, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.foundation.layout.TextFields.textField(composer, value, onValueChange, modifier, true, decorationBox);
    }
}
