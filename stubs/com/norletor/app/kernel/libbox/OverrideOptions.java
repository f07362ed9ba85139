// Stands in for the kernel library's (libbox) OverrideOptions: nothing is overridden.
package com.norletor.app.kernel.libbox;

public final class OverrideOptions {
}
