// Stands in for the kernel library's (libbox) ConnectionOwner: the user id and packages that own a connection.
package com.norletor.app.kernel.libbox;

public final class ConnectionOwner {
    private int userId;
    private StringIterator androidPackageNames;

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setAndroidPackageNames(StringIterator androidPackageNames) {
        this.androidPackageNames = androidPackageNames;
    }
}
