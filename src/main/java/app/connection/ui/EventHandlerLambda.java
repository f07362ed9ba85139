/*
 * Four single-argument handlers chosen by kind. Kind 0 routes typed text by the current mode. Kind
 * 1 starts an import fetch or reports why one is unavailable. Kind 2 imports the typed text (as the
 * import sheet's ProfileImportFunction does) with the busy and error states. Any
 * other kind turns a regex match for a release file into an AppRelease, reading its checksum from
 * the surrounding HTML.
 */
package app.connection.ui;

import app.dialog.DialogVisibility;
import app.pairing.NoticeBus;
import app.pairing.SyncManager;
import app.profile.ProfileReady;
import app.profile.UnavailableResult;
import app.proxy.FetchTask;
import app.route.RouteViewModel;
import app.startup.SuspendFailure;
import app.update.AppRelease;
import app.update.UpdateVersions;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class EventHandlerLambda implements f3.c_2 {
    public final int kind;
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind 2 and stores the scope in fourth, not second. That matches how kind 2 reads the
     * fields.
     */
    public EventHandlerLambda(SyncManager syncManager, kotlinx.coroutines.CoroutineScope scope, J.Z_2 busyState, J.Z_2 errorState) {
        this.kind = 2;
        this.first = syncManager;
        this.fourth = scope;
        this.second = busyState;
        this.third = errorState;
    }

    /**
     * A generic constructor. The fields keep the argument order, and the meaning of each field is
     * set by the kind branch that reads it.
     */
    public EventHandlerLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object g(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                // "route" writes the view model's target. "conns" writes the third holder. Any
                // other mode, including null, writes the fourth holder.
                String mode = (String) ((J.Z_2) this.second).getValue();
                if (Intrinsics.areEqual(mode, "route")) {
                    RouteViewModel routeViewModel = (RouteViewModel) this.first;
                    routeViewModel.getClass();
                    routeViewModel.targetText.setValue(str);
                } else if (Intrinsics.areEqual(mode, "conns")) {
                    ((J.Z_2) this.third).setValue(str);
                } else {
                    ((J.Z_2) this.fourth).setValue(str);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                String id = (String) obj;
                Intrinsics.checkNotNullParameter(id, "id");
                Object importState = ((J.Z_2) this.second).getValue();
                // ProfileReady launches FetchTask in the scope held in first, with the manager from third,
                // the string from fourth and the id. An unavailable state posts its reason. A null
                // state does nothing. Any other state throws SuspendFailure.
                if (Intrinsics.areEqual(importState, ProfileReady.INSTANCE)) {
                    r3.B_2.x((kotlinx.coroutines.CoroutineScope) this.first, null, null, (kotlin.jvm.functions.Function2) (s, c) -> new FetchTask((SyncManager) this.third, (String) this.fourth, id).invoke((kotlin.coroutines.Continuation) c), 3);
                } else if (importState instanceof UnavailableResult) {
                    NoticeBus.postError(((UnavailableResult) importState).reason);
                } else if (importState != null) {
                    throw new SuspendFailure();
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                String name = (String) obj;
                // A null name does nothing, so no task is launched.
                if (name != null) {
                    DialogVisibility.importProfiles((SyncManager) this.first, (kotlinx.coroutines.CoroutineScope) this.fourth, (J.Z_2) this.second, (J.Z_2) this.third, name);
                }
                return kotlin.Unit.INSTANCE;
            default:
                String prefix = (String) this.first;
                String html = (String) this.second;
                String repoUrl = (String) this.third;
                String tag = (String) this.fourth;
                o3.j_2 matchResult = (o3.j_2) obj;
                Intrinsics.checkNotNullParameter(matchResult, "m");
                // Group 1 of the match is the file name. When extractVersion finds no version for
                // the prefix, the handler returns null instead of a release.
                String fileName = (String) ((o3.i_2) matchResult.a()).get(1);
                String version = UpdateVersions.extractVersion(prefix, fileName);
                if (version == null) {
                    return null;
                }
                // Look for the checksum only inside the current list item
                int itemEnd = o3.n_2.v0(html, "</li>", matchResult.b().getLast(), false, 4);
                // Without a closing "</li>" after matchResult.b().getLast(), the search runs to the end of
                // the HTML.
                int length = itemEnd < 0 ? html.length() : itemEnd;
                // Only the first "sha256:" followed by exactly 64 hex digits counts. It is
                // lower-cased with Locale.ROOT, so "AB…" becomes "ab…" regardless of the device
                // locale.
                Pattern compile = Pattern.compile("sha256:([0-9a-fA-F]{64})");
                Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                String sha256 = null;
                String substring = html.substring(matchResult.b().getLast(), length);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                Matcher matcher = compile.matcher(substring);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                o3.j_2 hashMatch = Q3.c_2.j(matcher, 0, substring);
                if (hashMatch != null) {
                    String hex = (String) ((o3.i_2) hashMatch.a()).get(1);
                    if (hex != null) {
                        sha256 = hex.toLowerCase(Locale.ROOT);
                        Intrinsics.checkNotNullExpressionValue(sha256, "toLowerCase(...)");
                    }
                }
                // Download URL is repoUrl + "/releases/download/" + tag + "/" + fileName. For
                // example, tag v2 and file app.apk give repoUrl/releases/download/v2/app.apk. The
                // release page is repoUrl + "/releases". sha256 may be null.
                return new AppRelease(version, "", repoUrl + "/releases/download/" + tag + "/" + fileName, 0L, repoUrl.concat("/releases"), sha256);
        }
    }
}
