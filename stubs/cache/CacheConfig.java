// Stands in for the image loader's memory cache options.
package cache;

public class CacheConfig {
}
