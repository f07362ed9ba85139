// Stands in for Compose's PagerScope (the receiver of HorizontalPager's page content) under the name app.playback.PagerScope.
package app.playback;

public interface PagerScope {
}
