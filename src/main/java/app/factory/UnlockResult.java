/*
 * The router's answer to an unlock (pairing code) request: sealed, wrong code or locked.
 */
package app.factory;

public interface UnlockResult {
}
