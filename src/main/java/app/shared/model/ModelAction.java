/*
 * A JsonBuilder block chosen by kind. Kind 3 configures the Json that DefaultRegions reads region
 * documents with; like every JsonBuilder block in the app, it skips keys it does not know.
 */
package app.shared.model;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

public final class ModelAction implements Function1<JsonBuilder, Unit> {
    public final int kind;

    public ModelAction(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(JsonBuilder builder) {
        switch (this.kind) {
            case 3:
                builder.setIgnoreUnknownKeys(true);
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("ModelAction has no kind " + this.kind);
        }
    }
}
