// Stands in for Compose's ClipboardManager under the name app.compose.platform.b0_2: the same type as t0.b0_2 (t0.h_2 implements both).
package app.compose.platform;

public interface b0_2 extends t0.b0_2 {
}
