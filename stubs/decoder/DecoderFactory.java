// Stands in for the image loader's decoder factory.
package decoder;

public class DecoderFactory {
}
