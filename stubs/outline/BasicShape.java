// Stands in for Compose's Shape under the name outline.BasicShape.
package outline;

public interface BasicShape extends M1.f_2 {
}
