// Stands in for the kernel library's (libbox) ShellSession.
package com.norletor.app.kernel.libbox;

public interface ShellSession {
}
