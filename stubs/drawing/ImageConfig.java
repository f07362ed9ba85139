// Stands in for the image loader's default image options (drawing.ImageConfig); it holds no options.
package drawing;

public class ImageConfig {
}
