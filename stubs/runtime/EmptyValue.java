// Stands in for Compose's Composer.Empty marker type under the name runtime.EmptyValue: the one empty-slot object.
package runtime;

public final class EmptyValue extends app.runtime.EmptyMarker {
}
