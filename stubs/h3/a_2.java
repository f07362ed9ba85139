// Stands in for kotlin.jvm.internal.markers.KMappedMarker under the name h3.a_2.
package h3;

import kotlin.jvm.internal.markers.KMappedMarker;

public interface a_2 extends KMappedMarker {
}
