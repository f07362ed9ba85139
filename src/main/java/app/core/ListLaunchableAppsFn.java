/*
 * Builds the list of launcher apps as InstalledApp entries, each holding a package name and a
 * label. l() queries activities matching MAIN with the LAUNCHER category and takes each activity's
 * ApplicationInfo. It keeps one entry per package, drops this app's own package names, loads each
 * label and orders the result with a comparator built from the default-locale Collator. e() runs
 * l() on a fresh instance made by j(), and the scope argument is not stored.
 */
package app.core;

import F.l0_2;

import I2.E0_2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import app.contentfilter.InstalledApp;
import app.search.SearchQuery;

import java.text.Collator;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ListLaunchableAppsFn extends W2.i_2 implements f3.e_2 {
    public final SearchQuery searchQuery;

    public ListLaunchableAppsFn(SearchQuery searchQuery, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.searchQuery = searchQuery;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((ListLaunchableAppsFn) j((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).l(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation j(kotlin.coroutines.Continuation continuation, Object obj) {
        return new ListLaunchableAppsFn(this.searchQuery, continuation);
    }

    @Override
    public final Object l(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        Context context = (Context) this.searchQuery.context;
        final PackageManager packageManager = context.getPackageManager();
        // Collator.getInstance() follows the default locale's rules, so the ordering is not by raw
        // char values.
        final Collator collator = Collator.getInstance();
        // With flags 0 no extra filter applies. An app with several launcher activities appears
        // once per activity here, which is why duplicates are removed below.
        List<ResolveInfo> listQueryIntentActivities = packageManager.queryIntentActivities(new Intent("android.intent.action.MAIN").addCategory("android.intent.category.LAUNCHER"), 0);
        Intrinsics.checkNotNullExpressionValue(listQueryIntentActivities, "queryIntentActivities(...)");
        ArrayList arrayList = new ArrayList(R2.o_2.V(listQueryIntentActivities, 10));
        Iterator<ResolveInfo> it = listQueryIntentActivities.iterator();
        while (it.hasNext()) {
            arrayList.add(((ResolveInfo) it.next()).activityInfo.applicationInfo);
        }
        // Keeps one entry per package.
        HashSet hashSet = new HashSet();
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            // HashSet.add returns false for a package already seen, so the first entry for each
            // package is kept in query order.
            if (hashSet.add(((ApplicationInfo) next).packageName)) {
                arrayList2.add(next);
            }
        }
        // Leaves out this app and its own packages.
        ArrayList arrayList3 = new ArrayList();
        Iterator it3 = arrayList2.iterator();
        while (it3.hasNext()) {
            Object next2 = it3.next();
            String str = ((ApplicationInfo) next2).packageName;
            Intrinsics.checkNotNullExpressionValue(str, "packageName");
            // The running package is compared separately from the fixed names, so it is left out
            // even when it differs from "com.norletor.app".
            if (!str.equals(context.getPackageName()) && !str.equals("com.norletor.app") && !o3.u_2.j0(str, "com.norletor.app.", false)) {
                arrayList3.add(next2);
            }
        }
        ArrayList arrayList4 = new ArrayList(R2.o_2.V(arrayList3, 10));
        Iterator it4 = arrayList3.iterator();
        while (it4.hasNext()) {
            ApplicationInfo applicationInfo = (ApplicationInfo) it4.next();
            String str2 = applicationInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(str2, "packageName");
            // loadLabel falls back to the package name when the app defines no label, so the label
            // string is never missing.
            String string = applicationInfo.loadLabel(packageManager).toString();
            arrayList4.add(new InstalledApp(str2, string));
        }
        E0_2 comparator = new E0_2(7, collator);
        return R2.m_2.w0(arrayList4, new l0_2(4, comparator));
    }
}
