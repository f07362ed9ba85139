// Stands in for Compose text's LruCache under the name j.v_2: a is get, b is put; Android's LruCache keeps the entries.
package j;

public class v_2 extends android.util.LruCache<Object, Object> {
    public v_2(int maxSize) {
        super(maxSize);
    }

    public Object a(Object key) {
        return get(key);
    }

    public Object b(Object key, Object value) {
        return put(key, value);
    }
}
