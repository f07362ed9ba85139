/*
 * The name the outcome classes of a policy-entries query implement: the same type as Result.
 */
package app.pairing;

public interface SendWithRetryContinuation extends Result {
}
