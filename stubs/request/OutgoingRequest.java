// Stands in for OkHttp's Request under the name request.OutgoingRequest: holds the real request.
package request;

import okhttp3.Request;

public final class OutgoingRequest {
    public final Request request;

    public OutgoingRequest(Request request) {
        this.request = request;
    }
}
