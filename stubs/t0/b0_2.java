// Stands in for Compose's ClipboardManager under the name t0.b0_2 (app.compose.platform.b0_2 is the same type; t0.h_2 is the one implementation).
package t0;

public interface b0_2 {
}
