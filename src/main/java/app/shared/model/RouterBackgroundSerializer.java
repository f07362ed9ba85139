// The BackgroundRef serializer under the name RouterRegions and RegionsResponse use; BackgroundRefSerializer does the work.
package app.shared.model;

public final class RouterBackgroundSerializer extends BackgroundRefSerializer {
    public static final RouterBackgroundSerializer INSTANCE = new RouterBackgroundSerializer();
}
