// Stands in for Compose's InteractionSource under the name r.g_2: a (getA) is its interactions flow.
package r;

public interface g_2 {
    kotlinx.coroutines.flow.Flow<Object> getA();
}
