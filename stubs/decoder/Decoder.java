// Stands in for the image loader's image decoder, made from the image options.
package decoder;

import drawing.ImageConfig;

public class Decoder {
    public final ImageConfig config;

    public Decoder(ImageConfig config) {
        this.config = config;
    }
}
