/*
 * Wraps a receiver object and a branch number in a no-argument function; invoke runs the code that
 * number selects. The branches are unrelated to each other. They include parsing a JSON array into
 * CustomRuleView objects, checking a work continuation for cycles before running it inside a database
 * transaction, cancelling scheduled jobs, clearing a shown notice, building a SyncManager and
 * creating a SQLiteOpenHelper. Each branch casts receiver to the type it expects, so the number
 * and the receiver must be paired correctly at construction, or invoke throws ClassCastException.
 */
package app.shared.model;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import com.norletor.app.OpenBoxApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import app.profile.DispatchLambda;
import app.core.AppEngine;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import app.route.RouteViewModel;
import app.pairing.NoticeBus;
import app.pairing.ShownNotice;
import app.pairing.SyncManager;
import app.ui.policy.RoutingUtils;

public final class DeferredTask implements f3.a_2 {
    public final int $arity;
    public final Object receiver;

    public DeferredTask(int var1, Object var2) {
        this.$arity = var1;
        this.receiver = var2;
    }

    @Override
    public final Object invoke() {
        int selector = this.$arity;
        // Used only by branch 3. It starts at 1 and is reset to 0 once the scan finds no match.
        int hasCycle = 1;
        Unit unit = Unit.INSTANCE;
        Object receiver = this.receiver;
        switch (selector) {
            case 0: {
                // A null array gives an empty list, and elements that are not JSON objects are
                // dropped. For example, an array holding one object with a value and the number 5
                // yields one entry.
                Iterable array = (JsonArray) receiver;
                Iterable elements = array == null ? EmptyList.INSTANCE : array;
                ArrayList entries = new ArrayList();
                for (JsonElement element : (Iterable<JsonElement>) elements) {
                    JsonObject object;
                    if (element instanceof JsonObject) {
                        object = (JsonObject) element;
                    } else {
                        object = null;
                    }
                    CustomRuleView entry;
                    String value;
                    // entries without a "value" are skipped
                    if (object != null && (value = RoutingUtils.getString(object, "value")).length() != 0) {
                        String type = RoutingUtils.getString(object, "type");
                        String outbound = RoutingUtils.getString(object, "outbound");
                        String note = RoutingUtils.getString(object, "note");
                        entry = new CustomRuleView(type, value, outbound, note);
                    } else {
                        entry = null;
                    }
                    if (entry != null) {
                        entries.add(entry);
                    }
                }
                return entries;
            }
            case 1: {
                kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor = (kotlinx.serialization.internal.PluginGeneratedSerialDescriptor) receiver;
                return kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, descriptor.getTypeParameterDescriptors$kotlinx_serialization_core());
            }
            case 2:
                return ((Worker) receiver).b();
            // Seeds visited with continuation.e and throws IllegalStateException if any of them
            // also appears in the prerequisite set. For instance, visited {x} with prerequisites
            // {x} throws before the database is touched.
            case 3: {
                F1.p_2 continuation = (F1.p_2) receiver;
                String tag = N1.a_2.a;
                F1.w_2 workManager = continuation.a;
                HashSet visited = new HashSet();
                visited.addAll(continuation.e);
                HashSet prerequisites = F1.p_2.Z(continuation);
                Iterator iterator = visited.iterator();
                // The loop leaves hasCycle at 1 only when a match is found; running out of
                // elements sets it to 0.
                do {
                    if (!iterator.hasNext()) {
                        visited.removeAll(continuation.e);
                        hasCycle = 0;
                        break;
                    }
                } while (!prerequisites.contains((String) iterator.next()));
                if (hasCycle != 0) {
                    String message = "WorkContinuation has cycles (" + continuation + ")";
                    throw new IllegalStateException(message);
                }
                WorkDatabase database = workManager.c;
                // l() sits in finally, so it runs even if a call between b() and p() throws.
                database.b();
                boolean needsScheduling;
                try {
                    N1.f_2.b(database, workManager.b, continuation);
                    needsScheduling = N1.a_2.a(continuation);
                    database.p();
                } finally {
                    database.l();
                }
                // Runs after the transaction block, and only when N1.a_2.a returned true.
                if (needsScheduling) {
                    F1.k_2.b(workManager.b, workManager.c, workManager.e);
                }
                return unit;
            }
            case 4: {
                F1.w_2 workManager = (F1.w_2) receiver;
                WorkDatabase database = workManager.c;
                Context context = workManager.a_3;
                // This extra cancelAll runs only on API level 34 or later.
                if (Build.VERSION.SDK_INT >= 34) {
                    H1.a_2.b(context).cancelAll();
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                ArrayList jobs = H1.c_2.e(context, jobScheduler);
                // A null or empty job list skips this loop. Otherwise every returned job id is
                // passed to H1.c_2.c.
                if (jobs != null && !jobs.isEmpty()) {
                    int size = jobs.size();
                    int index = 0;
                    while (index < size) {
                        Object job = jobs.get(index);
                        index++;
                        H1.c_2.c(jobScheduler, ((JobInfo) job).getId());
                    }
                }
                ((Number) u1.a_2.d(database.w().a, false, true, new DeferredFunction(28))).intValue();
                F1.k_2.b(workManager.b, database, workManager.e);
                return unit;
            }
            case 5: {
                ((DispatchLambda) receiver).invoke();
                return unit;
            }
            case 6: {
                J.V0 state = (J.V0) receiver;
                // The float is truncated toward zero before the remainder. For example, 13.7
                // becomes 13 and gives 5, while -3.2 gives -3 because Java keeps the sign. A null
                // state gives 0.
                return (state != null ? (int) ((Number) state.getValue()).floatValue() : 0) % 8;
            }
            case 7: {
                ShownNotice notice = (ShownNotice) receiver;
                long id = notice.id;
                kotlinx.coroutines.flow.MutableStateFlow shown = NoticeBus.shown;
                Object expected;
                ShownNotice next;
                // clears the shown notice only if it is still the one with this id
                do {
                    // Each retry reads the value again. A different notice, or null, is written
                    // back unchanged, so only a notice with a matching id is cleared.
                    Object value;
                    expected = value = shown.getValue();
                    next = (ShownNotice) value;
                    if (next != null && next.id == id) {
                        next = null;
                    }
                } while (!shown.compareAndSet(expected, next));
                return unit;
            }
            case 8:
                ((RouteViewModel) receiver).refresh();
                return unit;
            case 9: {
                J.e0_2 counter = (J.e0_2) receiver;
                // Writes back one more than the value g returns.
                counter.h(counter.g() + 1);
                return unit;
            }
            case 10:
                return kotlin.jvm.internal.ArrayIteratorKt.iterator((Object[]) receiver);
            case 11:
                return ((Iterable) receiver).iterator();
            case 12:
                // The receiver itself is returned through the shared return after the switch.
                break;
            case 13:
                // The result of c replaces the receiver as the return value.
                receiver = ((D.t_2) receiver).c(":memory:");
                break;
            case 14: {
                OpenBoxApplication application = (OpenBoxApplication) receiver;
                // A new AppEngine is created on each call, so every SyncManager gets its own
                // engine.
                AppEngine engine = new AppEngine(application);
                return new SyncManager(engine);
            }
            default: {
                z1.h_2 factory = (z1.h_2) receiver;
                String name = factory.f;
                SQLiteOpenHelper helper;
                // When a name is present and factory.h is set, the database file goes under the
                // no-backup directory and its absolute path is passed on. Otherwise the name is
                // passed as it is, possibly null.
                if (name != null && factory.h) {
                    Context context = factory.e;
                    Intrinsics.checkNotNullParameter(context, "context");
                    File noBackupFilesDir = context.getNoBackupFilesDir();
                    Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "getNoBackupFilesDir(...)");
                    File file = new File(noBackupFilesDir, name);
                    Context helperContext = factory.e;
                    String absolutePath = file.getAbsolutePath();
                    h1.m_2 holder = new h1.m_2(26, (byte) 0);
                    G3.t_2 callback = factory.g;
                    boolean allowDataLoss = factory.i;
                    helper = new z1.g_2(helperContext, absolutePath, holder, callback, allowDataLoss);
                } else {
                    Context helperContext = factory.e;
                    String helperName = factory.f;
                    h1.m_2 holder = new h1.m_2(26, (byte) 0);
                    G3.t_2 callback = factory.g;
                    boolean allowDataLoss = factory.i;
                    helper = new z1.g_2(helperContext, helperName, holder, callback, allowDataLoss);
                }
                // Write-ahead logging follows factory.k on both paths.
                helper.setWriteAheadLoggingEnabled(factory.k);
                return helper;
            }
        }
        return receiver;
    }
}
