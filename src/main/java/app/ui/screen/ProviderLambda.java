/*
 * Zero-argument provider lambdas, selected by kind, that supply defaults. They cover theme and
 * style values, image configuration and decoders, codec readers and writers, the Android asset
 * manager, and two reflective lookups on SQLiteDatabase internals. Several kinds read a static and
 * then return null or Unit. Kind 16 always throws because the lifecycle owner local is absent. The
 * constructor that takes a state source does not keep it and fixes kind 17.
 */
package app.ui.screen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;

import app.settings.theme.ThemeKt;
import app.shared.model.TestSettings;
import kotlin.Lazy;
import kotlin.Unit;
import cache.CacheBuilder;
import cache.CacheConfig;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import decoder.Decoder;
import decoder.DecoderFactory;
import graphics.ContentScale;
import drawing.ImageConfig;
import media.ImageDefaults;
import media.SourceDefaults;
import media.UriDefaults;
import org.jetbrains.compose.resources.AndroidContextProvider;
import runtime.ProvidableLocal;
import sqlite.SessionReflection;
import state.StateSource;

public final class ProviderLambda implements f3.a_2 {
    public final int kind;

    public ProviderLambda(int kind) {
        this.kind = kind;
    }

    /**
     * The source is discarded, so this instance always yields Unit.
     */
    public ProviderLambda(StateSource source) {
        this.kind = 17;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Method method = null;
        switch (kind) {
            case 0: {
                ProvidableLocal local = PageStates.pageStateProvider;
                // Reading the static forces its class to initialize before null is returned as the
                // provided value.
                return null;
            }
            case 1: {
                return null;
            }
            case 2:
                return new TestSettings();
            case 3:
                return unit;
            case 4:
                // Returns 2, boxed to an Integer.
                return 2;
            case 5: {
                return null;
            }
            case 6:
                return ThemeKt.lightColors;
            case 7:
                return (ImageConfig)ImageDefaults.imageConfig.getValue();
            case 8:
                return ContentScale.create(1, 1, 0, 28);
            case 9: {
                float size;
                // Both sizes are 1, because the chained assignment sets size before it is passed
                // twice.
                return new CacheBuilder(size = 1, size, 1.0F, 1.0F, false, 224).build();
            }
            case 10:
                return new Decoder((ImageConfig)ImageDefaults.imageConfig.getValue());
            case 11:
                return (DecoderFactory)ImageDefaults.decoderFactory.getValue();
            case 12:
                return (CacheConfig)ImageDefaults.cacheConfig.getValue();
            case 13:
                return SourceDefaults.INSTANCE;
            case 14:
                return UriDefaults.INSTANCE;
            case 15: {
                Context context = AndroidContextProvider.e;
                // Until the context has been set, every request for assets fails with this
                // message.
                if (context == null) {
                    throw new IllegalStateException("Android context is not initialized. If it happens in the Preview mode then call PreviewContextConfigurationEffect() function.");
                }
                return context.getAssets();
            }
            case 16:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 17:
                return unit;
            case 18:
                return Boolean.TRUE;
            case 19:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 20:
                return new E3.D_2(StringSerializer.INSTANCE);
            case 21:
                // hidden SQLiteDatabase method, null when unavailable
                try {
                    // A null parameter array selects the no-argument overload, and setAccessible
                    // lets later invocations bypass access checks.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", (Class[])null);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable ignored) {}
                return method;
            default:
                // beginTransaction on the session class, null when unavailable
                try {
                    // Reuses the lazily resolved session getter; its return type is treated as the
                    // class that declares beginTransaction.
                    Method threadSession = (Method)((Lazy)SessionReflection.threadSessionMethod).getValue();
                    if (threadSession != null) {
                        Class returnType = threadSession.getReturnType();
                        if (returnType != null) {
                            // The signature is (int, SQLiteTransactionListener, int,
                            // CancellationSignal); the int class fills both the first and third
                            // slots.
                            Class[] parameterTypes = new Class[4];
                            Class intType = parameterTypes[0] = int.class;
                            parameterTypes[1] = SQLiteTransactionListener.class;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = CancellationSignal.class;
                            method = returnType.getDeclaredMethod("beginTransaction", parameterTypes);
                        }
                    }
                } catch (Throwable ignored) {}
                return method;
        }
    }
}
