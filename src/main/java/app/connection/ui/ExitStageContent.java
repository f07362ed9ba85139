/*
 * Draws the exit stage body: an error message, a waiting placeholder, a reject label or the
 * outbound chain with its route URLs, picked in that order from the fields set at construction.
 */
package app.connection.ui;

import app.i18n.Strings;
import kotlin.collections.CollectionsKt;
import app.proxy.ProxyGroups;
import app.route.ExitConfig;
import app.route.RouteTarget;
import app.route.RouteViewModel;
import app.settings.theme.DialogColors;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ExitStageContent implements f3.f_2 {
   public final String error;
   public final DialogColors colors;
   public final ExitConfig exit;
   public final RouteViewModel viewModel;
   public final RouteTarget target;
   public final boolean rejected;
   public final String tag;

   public ExitStageContent(String error, DialogColors colors, ExitConfig exit, RouteViewModel viewModel, RouteTarget target, boolean rejected, String tag) {
      this.error = error;
      this.colors = colors;
      this.exit = exit;
      this.viewModel = viewModel;
      this.target = target;
      this.rejected = rejected;
      this.tag = tag;
   }

   @Override
   public final Object c(Object receiver, Object composerObj, Object changedObj) {
      t.v_2 scope = (t.v_2) receiver;
      J.o_2 composer = (J.o_2) composerObj;
      int changed = ((Number) changedObj).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$Stage");
      if ((changed & 17) == 16 && composer.y()) {
         composer.O();
      } else if (this.error != null) {
         composer.T(1137157062);
         long errorColor = this.colors.danger;
         long fontSize = k0.c_2.M(12);
         G.j_2.a(this.error, null, errorColor, fontSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058);
         composer.q(false);
      } else {
         if (this.exit == null) {
            composer.T(1137159687);
            // With no exit the text stays an ellipsis while resolving or while a target is set,
            // and becomes route.waiting only when neither holds.
            String text = "…";
            RouteViewModel viewModel = this.viewModel;
            if (!((Boolean) viewModel.resolving.getValue()).booleanValue() && this.target == null) {
               text = Strings.translate("route.waiting");
            }

            RouteComposables.showSubtitle(text, composer, 0);
            composer.q(false);
         } else if (this.rejected) {
            composer.T(1137163209);
            RouteComposables.showLabel(Strings.translate("route.exitReject"), false, this.colors.danger, composer, 0, 2);
            composer.q(false);
         } else {
            composer.T(1137165776);
            List chain = (List) this.viewModel.chain.getValue();
            // An empty chain from the view model is replaced by a one-item list holding the exit's
            // outbound tag, so at least one tag is always passed.
            RouteComposables.showTagSites(chain.isEmpty() ? CollectionsKt.listOf(this.exit.outbound.tag) : chain, (ProxyGroups) this.viewModel.routeUrl.getValue(), this.tag, composer, 0);
            composer.q(false);
         }
      }

      return kotlin.Unit.INSTANCE;
   }
}
