package app.plan;

import java.net.UnknownHostException;

/** A fetch refused before it was sent; PerformFetch reports its message. */
public final class FetchException extends UnknownHostException {
    public FetchException(String message) {
        super(message);
    }
}
