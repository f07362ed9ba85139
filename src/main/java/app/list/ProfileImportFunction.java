/*
 * Wraps profile import as a one-argument function. invoke casts its argument to a String and
 * forwards it to DialogVisibility.importProfiles, along with the SyncManager, coroutine scope and
 * two MutableState holders captured at construction, then returns Unit.
 */
package app.list;

import app.dialog.DialogVisibility;
import app.pairing.SyncManager;

import J.MutableState;

import kotlin.Unit;


import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlinx.coroutines.CoroutineScope;

public final class ProfileImportFunction extends FunctionReferenceImpl implements f3.c_2 {

    public final SyncManager viewModel;
    public final CoroutineScope scope;
    public final MutableState isImporting;
    public final MutableState importError;

    public ProfileImportFunction(SyncManager syncManager, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2) {
        super(1, g3.h_2.class, "import", "ProfilesCard$import(Lcom/norletor/app/shared/ui/AppModel;Lkotlinx/coroutines/CoroutineScope;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.viewModel = syncManager;
        this.scope = coroutineScope;
        this.isImporting = mutableState;
        this.importError = mutableState2;
    }

    @Override
    public final Object g(Object value) {
        // A non-String argument makes this cast throw ClassCastException. A null argument passes
        // through to importProfiles unchanged.
        String input = (String) value;
        MutableState isImporting = this.isImporting;
        MutableState importError = this.importError;
        DialogVisibility.importProfiles(this.viewModel, this.scope, isImporting, importError, input);
        return Unit.INSTANCE;
    }
}
