// Stands in for the byte-array RequestBody of OkHttp's RequestBody.create under the name requestbody.SearchQuery (content type, byte count, bytes, offset).
package requestbody;

import java.io.IOException;

import http.ContentType;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.BufferedSink;

public final class SearchQuery extends RequestBody {
    public final ContentType contentType;
    public final int byteCount;
    public final byte[] content;
    public final int offset;

    public SearchQuery(ContentType contentType, int byteCount, byte[] content, int offset) {
        this.contentType = contentType;
        this.byteCount = byteCount;
        this.content = content;
        // The decompiled call passes the default-argument mask here; the body always starts at 0.
        this.offset = 0;
    }

    @Override
    public MediaType contentType() {
        return contentType != null ? contentType.mediaType : null;
    }

    @Override
    public long contentLength() {
        return byteCount;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        sink.write(content, offset, byteCount);
    }
}
