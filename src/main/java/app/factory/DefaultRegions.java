/*
 * Exposes one LookupLogger, created once when the class loads, through CursorUtils.create.
 */
package app.factory;

import app.contentfilter.CursorUtils;
import app.lookup.LookupLogger;
import app.shared.model.ModelAction;

public abstract class DefaultRegions {
    public static final LookupLogger defaultRegionsClient = CursorUtils.create(new ModelAction(3));
}
