// Stands in for the kernel library's (libbox) StatusMessage.
package com.norletor.app.kernel.libbox;

public final class StatusMessage {
}
