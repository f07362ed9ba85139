// Stands in for OkHttp's MediaType.get under the name http.ContentTypeParser.parse.
package http;

import okhttp3.MediaType;

public final class ContentTypeParser {
    private ContentTypeParser() {
    }

    public static ContentType parse(String contentType) {
        return new ContentType(MediaType.get(contentType));
    }
}
