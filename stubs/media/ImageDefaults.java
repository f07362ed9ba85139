// Stands in for the image loader's lazily made defaults (image options, decoder factory, memory cache options).
package media;

import cache.CacheConfig;
import decoder.DecoderFactory;
import drawing.ImageConfig;
import kotlin.Lazy;
import kotlin.LazyKt;

public final class ImageDefaults {
    public static final Lazy imageConfig = LazyKt.lazy(ImageConfig::new);
    public static final Lazy decoderFactory = LazyKt.lazy(DecoderFactory::new);
    public static final Lazy cacheConfig = LazyKt.lazy(CacheConfig::new);
}
