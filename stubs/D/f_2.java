// Stands in for the block of a text input session (suspend PlatformTextInputSessionScope.() -> Nothing) under the name D.f_2.
package D;

public interface f_2 extends f3.e_2 {
}
