// Stands in for OkHttp's Headers under the name http.HeaderList: iterates the real headers as name-value pairs.
package http;

import java.util.Iterator;

import kotlin.Pair;
import okhttp3.Headers;

public final class HeaderList implements Iterable<Pair<String, String>> {
    public final Headers headers;

    public HeaderList(Headers headers) {
        this.headers = headers;
    }

    @Override
    public Iterator<Pair<String, String>> iterator() {
        return headers.iterator();
    }
}
