/*
 * The native engine as the tunnel process calls it: one request text in, its reply text out.
 */
package app.screenstate

import com.norletor.app.NativeClientEngine

object StateLookup {
    fun call(request: String): String = NativeClientEngine.instance.process(request)
}
