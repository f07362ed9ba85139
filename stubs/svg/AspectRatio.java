// Stands in for AndroidSVG's PreserveAspectRatio under the name svg.AspectRatio.
package svg;

public class AspectRatio {
}
