/*
 * The router's answer to a pairing nonce request.
 */
package app.factory;

public interface NonceResult {
}
