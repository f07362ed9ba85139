/*
 * A failure variant of SendWithRetryContinuation that carries a message.
 */
package app.pairing;

import kotlin.jvm.internal.Intrinsics;

public final class FailedWithMessage implements SendWithRetryContinuation {
    public final String message;

    public FailedWithMessage(String str) {
        // Rejects a null message at construction, so hashCode and toString never meet null.
        // Equality uses only the message, so two instances with the same text are equal, and
        // toString yields, for example, Failed(message=timeout).
        Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FailedWithMessage)) {
            return false;
        }
        FailedWithMessage failedWithMessage = (FailedWithMessage) other;
        return Intrinsics.areEqual(this.message, failedWithMessage.message);
    }

    public int hashCode() {
        return this.message.hashCode();
    }

    public String toString() {
        return "Failed(message=" + this.message + ")";
    }
}
