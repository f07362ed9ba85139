// Stands in for Compose's FontFamily under the name H0.m_2.
package H0;

public interface m_2 {
}
