// Stands in for the kernel library's (libbox) Notification.
package com.norletor.app.kernel.libbox;

public final class Notification {
}
