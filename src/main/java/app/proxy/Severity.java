/*
 * Three levels, Normal, Warn and Error, whose ordinals follow that order.
 */
package app.proxy;

public enum Severity {
    Normal,
    Warn,
    Error;
}
