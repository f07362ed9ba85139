// Stands in for the lifecycle state source that ProviderLambda's second constructor takes (and drops).
package state;

public interface StateSource {
}
