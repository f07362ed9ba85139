// Stands in for the kernel library's (libbox) PlatformUser.
package com.norletor.app.kernel.libbox;

public final class PlatformUser {
}
