// Stands in for Compose's SoftwareKeyboardController (what LocalSoftwareKeyboardController provides) under the name app.compose.platform.B0_2.
package app.compose.platform;

public interface B0_2 {
}
