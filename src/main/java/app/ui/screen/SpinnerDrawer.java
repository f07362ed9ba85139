/*
 * Serves two unrelated single-argument callbacks, selected by tag. Tag 0 draws an eight-spoke
 * spinner on a canvas: the spoke at the current tick value is drawn at full strength and the
 * others fade with distance. Tag 1 turns an OkHttp response into a result by parsing its body
 * through ProxyControllerClient and adding the client's current clock reading.
 */
package app.ui.screen;

import app.failover.ProxyControllerClient;
import app.sync.SyncSupportKt;

public final class SpinnerDrawer implements f3.c_2 {
    public final int tag;
    public final long color;
    public final Object source;

    public SpinnerDrawer(long color, J.V0 tick) {
        this.tag = 0;
        this.color = color;
        this.source = tick;
    }

    public SpinnerDrawer(ProxyControllerClient proxyControllerClient, long color) {
        this.tag = 1;
        this.source = proxyControllerClient;
        this.color = color;
    }

    @Override
    public final Object g(Object arg) {
        switch (tag) {
            case 0:
                {
                    J.V0 tick = (J.V0) this.source;
                    e0.d_2 canvas = (e0.d_2) arg;
                    float minDimension = b0.d_2.b(canvas.c());
                    float divisor = 2;
                    float radius = minDimension / divisor;
                    float strokeWidth = b0.d_2.b(canvas.c()) * 0.12F;
                    float halfStroke = strokeWidth / divisor;
                    // Example: with b0.d_2.b(canvas.c()) = 100, radius is 50 and strokeWidth is
                    // 12. innerRadius is then 17.5 + 6 = 23.5 and outerRadius is 49 - 6 = 43, so
                    // each end is inset by half a stroke.
                    float innerRadius = 0.35F * radius + halfStroke;
                    float outerRadius = radius * 0.98F - halfStroke;
                    // Eight spokes; each fades with its distance behind the current tick.
                    for (int spoke = 0; spoke < 8; spoke++) {
                        // Adding 8 keeps the left operand positive for any tick of 0 or more, so
                        // age stays within 0 to 7. Example: tick 3 and spoke 5 give age 6, so
                        // c0.n_2.d(spokeColor) is scaled by 1 - 6 * 0.75 / 8 = 0.4375; the spoke
                        // at the tick keeps factor 1.0.
                        int age = (((Number) tick.getValue()).intValue() - spoke + 8) % 8;
                        long direction = ((b0.a_2) NavComponents.SpokeOffsets.get(spoke)).a;
                        long spokeColor = this.color;
                        e0.d_2.A(canvas, c0.n_2.b((1.0F - age * 0.75F / 8) * c0.n_2.d(spokeColor), spokeColor),
                                b0.a_2.e(canvas.R(), b0.a_2.f(innerRadius, direction)), b0.a_2.e(canvas.R(), b0.a_2.f(outerRadius, direction)), strokeWidth, null, 480);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    ProxyControllerClient client = (ProxyControllerClient) this.source;
                    okhttp3.Response response = (okhttp3.Response) arg;
                    Integer code = response.code();
                    kotlinx.serialization.json.JsonObject body = ProxyControllerClient.parseJsonBody(response);
                    long now = ((Number) client.clock.invoke()).longValue();
                    // The long held in color is passed as the third argument to
                    // SyncSupportKt.buildResponseStatus, together with the raw status code, the parsed body and
                    // the clock reading.
                    return SyncSupportKt.buildResponseStatus(code, body, this.color, now, null, false);
                }
        }
    }
}
