// Stands in for OkHttp's Call under the short name I3.k_2 (the type of RouteLookupService.pending).
package I3;

public interface k_2 extends okhttp3.Call {
}
