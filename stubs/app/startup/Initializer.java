// Stands in for androidx.startup.Initializer under the name app.startup.Initializer: a startup
// component that AppInitializer creates after the components its dependencies() names.
package app.startup;

import android.content.Context;
import java.util.List;

public interface Initializer<T> {
    T create(Context context);

    List<Class<? extends Initializer<?>>> dependencies();
}
