// Stands in for Compose's FontFamily.Resolver under the name H0.d_2; nothing is drawn, so fonts are never resolved and it is only a type.
package H0;

public interface d_2 {
}
