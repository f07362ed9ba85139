// Stands in for Compose's node updater function (node, value) under the name s0.g_2.
package s0;

public interface g_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
