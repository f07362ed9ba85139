/*
 * Draws the entry stage body from a route result, the VPN state, the kernel record and two entry
 * flags, choosing one label through a fixed chain of checks and then adding the result's detail
 * caption when there is one.
 */
package app.connection.ui;

import app.i18n.Strings;
import app.route.KernelSeen;
import app.route.RouteResult;
import app.settings.theme.DialogColors;
import kotlin.jvm.internal.Intrinsics;

public final class EntryStageContent implements f3.f_2 {
   public final RouteResult result;
   public final boolean vpnActive;
   public final KernelSeen kernelSeen;
   public final boolean kernelEntry;
   public final boolean fakeIp;
   public final DialogColors colors;

   public EntryStageContent(RouteResult result, boolean vpnActive, KernelSeen kernelSeen, boolean kernelEntry, boolean fakeIp, DialogColors colors) {
      this.result = result;
      this.vpnActive = vpnActive;
      this.kernelSeen = kernelSeen;
      this.kernelEntry = kernelEntry;
      this.fakeIp = fakeIp;
      this.colors = colors;
   }

   @Override
   public final Object c(Object receiver, Object composerObj, Object changedObj) {
      t.v_2 scope = (t.v_2) receiver;
      J.o_2 composer = (J.o_2) composerObj;
      int changed = ((Number) changedObj).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$Stage");
      if ((changed & 17) == 16 && composer.y()) {
         composer.O();
      } else {
         RouteResult result = this.result;
         // Branch order matches the entry text computed in RouteCard: no result, VPN off, kernel
         // record, kernel entry, error, then bypass; keep both in step when adding a case.
         if (result == null) {
            composer.T(-86684397);
            RouteComposables.showSubtitle("—", composer, 6);
            composer.q(false);
         } else if (!this.vpnActive) {
            composer.T(-86683119);
            RouteComposables.showLabel(Strings.translate("route.entryRealNoVpnText"), false, 0L, composer, 0, 6);
            composer.q(false);
         } else if (this.kernelSeen != null) {
            composer.T(-86680654);
            RouteComposables.showLabel(Strings.translate("route.entryRealKernelText"), false, 0L, composer, 0, 6);
            composer.q(false);
         } else if (this.kernelEntry) {
            composer.T(1607948957);
            String key;
            if (this.fakeIp) {
               key = "route.entry.fakeip";
            } else {
               key = "route.entryRealNoBypass";
            }

            RouteComposables.showLabel(Strings.translate(key), false, 0L, composer, 0, 6);
            RouteComposables.showCaption(Strings.translate("route.entryRealGone"), false, 0L, composer, 0, 6);
            composer.q(false);
         } else if (result.error != null) {
            composer.T(-86670717);
            RouteComposables.showLabel(Strings.translate("route.entryRealUnknownText"), false, this.colors.warning, composer, 0, 2);
            composer.q(false);
         } else {
            composer.T(-86667950);
            RouteComposables.showLabel(Strings.translate("route.entryRealBypassText"), false, 0L, composer, 0, 6);
            composer.q(false);
         }

         String detail;
         // The detail caption is independent of the branch above and draws for any non-null result
         // whose detail is non-null.
         if (result != null) {
            detail = result.detail;
         } else {
            detail = null;
         }

         if (detail != null) {
            RouteComposables.showCaption(detail, true, 0L, composer, 48, 4);
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
