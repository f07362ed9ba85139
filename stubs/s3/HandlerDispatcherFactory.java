// Stands in for kotlinx-coroutines-android's dispatcher factory: Dispatchers.Main is an s3.d_2 on the main Looper.
package s3;

import android.os.Handler;
import android.os.Looper;
import java.util.List;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.internal.MainDispatcherFactory;

public final class HandlerDispatcherFactory implements MainDispatcherFactory {
    @Override
    public int getLoadPriority() {
        return Integer.MAX_VALUE / 2;
    }

    @Override
    public MainCoroutineDispatcher createDispatcher(List<? extends MainDispatcherFactory> allFactories) {
        return new d_2(new Handler(Looper.getMainLooper()));
    }

    @Override
    public String hintOnError() {
        return null;
    }
}
