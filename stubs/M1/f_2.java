// Stands in for Compose's Shape under the name M1.f_2.
package M1;

public interface f_2 {
}
