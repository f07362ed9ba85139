/*
 * Holds a title, passed through Intrinsics.checkNotNullParameter when built, and the rule set it opens (not checked).
 */
package app.proxy;

import app.shared.model.GeoRule;
import kotlin.jvm.internal.Intrinsics;

public final class TitledContent {
    public final String title;
    public final GeoRule icon;

    public TitledContent(String title, GeoRule icon) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.icon = icon;
    }
}
