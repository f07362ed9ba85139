/*
 * Handles the status broadcast from a package install. A pending confirmation is answered by
 * starting the intent from the extras. Statuses other than 0 and 3 are logged with their message
 * and posted through NoticeBus as a translated failure, and so are a missing or unstartable
 * confirmation.
 */
package com.norletor.app;

import app.i18n.Strings;
import app.pairing.NoticeBus;

import kotlin.Result.Failure;
import core.Results;
import kotlin.Unit;

import compat.IntentExtras;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import checks.NullChecks;

public final class UpdateInstallReceiver extends BroadcastReceiver {

   @Override
   public final void onReceive(Context context, Intent intent) {
      NullChecks.checkParameter(context, "context");
      NullChecks.checkParameter(intent, "intent");
      // A missing status extra defaults to 1, which takes the failure path.
      int status = intent.getIntExtra("android.content.pm.extra.STATUS", 1);
      Intent confirmation;
      // -1 means the installer is waiting for the user to confirm.
      if (status != -1) {
         // Statuses 0 and 3 end here with no log and no notice.
         if (status == 0 || status == 3) {
            return;
         }

         String message = intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
         // A null status message becomes empty, so the log reads, for example, "status 1 " with
         // nothing after it.
         String details = message == null ? "" : message;
         StringBuilder reason = new StringBuilder("status ");
         reason.append(status);
         reason.append(' ');
         reason.append(details);
         Log.w("OpenBoxUpdate", "install failed: " + reason);
         NoticeBus notices = NoticeBus.INSTANCE;
         NoticeBus.postError(Strings.translate("update.installFailed"));
         return;
      }

      // From API 33 the extra is read through a helper, and older versions use the untyped
      // getParcelableExtra.
      if (Build.VERSION.SDK_INT >= 33) {
         confirmation = (Intent)IntentExtras.getParcelableIntent(intent);
      } else {
         confirmation = (Intent)intent.getParcelableExtra("android.intent.extra.INTENT");
      }

      if (confirmation != null) {
         Object outcome;
         try {
            context.startActivity(confirmation.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            outcome = Unit.INSTANCE;
         } catch (Throwable error) {
            outcome = Results.failure(error);
         }

         // Only a successful start returns; a failure, like a null intent, falls through to the
         // error below.
         if (!(outcome instanceof Failure)) {
            return;
         }
      }

      Log.w("OpenBoxUpdate", "install failed: cannot open the confirmation");
      NoticeBus.postError(Strings.translate("update.installFailed"));
   }
}
