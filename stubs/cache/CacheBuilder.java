// Stands in for the image loader's memory cache builder (sizes and a flag, then build()).
package cache;

public class CacheBuilder {
    public CacheBuilder(float width, float height, float scaleX, float scaleY, boolean strong, int defaults) {
    }

    public CacheConfig build() {
        return new CacheConfig();
    }
}
