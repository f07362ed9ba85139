// Stands in for androidx.savedstate's SavedStateRegistry.SavedStateProvider under a short name: a() saves the state.
package app.restore;

import android.os.Bundle;

public interface d_2 {
    Bundle a();
}
