/*
 * Draws a DNS stage body with no lookup: a route.dnsNone label and a caption formatted from
 * route.dnsNoneSub with the target's kind label. RouteCard builds it with kind 0 for targets that
 * are not domains.
 */
package app.connection.ui;

import app.i18n.Strings;
import app.route.RouteTarget;
import kotlin.jvm.internal.Intrinsics;

public final class DnsNoneContent implements f3.f_2 {
   public final int kind;
   public final RouteTarget target;

   /**
    * Takes target first and kind second, the reverse of the field order.
    */
   public DnsNoneContent(RouteTarget target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object c(Object receiver, Object composerObj, Object changedObj) {
      // kind 0 and every other value run the same steps and draw identical content.
      switch (this.kind) {
         case 0: {
            t.v_2 scope = (t.v_2) receiver;
            J.o_2 composer = (J.o_2) composerObj;
            int changed = ((Number) changedObj).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$Stage");
            if ((changed & 17) == 16 && composer.y()) {
               composer.O();
            } else {
               RouteComposables.showLabel(Strings.translate("route.dnsNone"), false, 0L, composer, 0, 6);
               // One named argument, kind, is filled from RouteComposables.kindLabel(this.target)
               // before Strings.format builds the caption.
               kotlin.Pair[] args = new kotlin.Pair[1];
               String kindLabel = RouteComposables.kindLabel(this.target);
               args[0] = new kotlin.Pair("kind", kindLabel);
               RouteComposables.showCaption(Strings.format("route.dnsNoneSub", args), false, 0L, composer, 0, 6);
            }
            return kotlin.Unit.INSTANCE;
         }
         default: {
            t.v_2 scope = (t.v_2) receiver;
            J.o_2 composer = (J.o_2) composerObj;
            int changed = ((Number) changedObj).intValue();
            Intrinsics.checkNotNullParameter(scope, "$this$Stage");
            if ((changed & 17) == 16 && composer.y()) {
               composer.O();
            } else {
               RouteComposables.showLabel(Strings.translate("route.dnsNone"), false, 0L, composer, 0, 6);
               kotlin.Pair[] args = new kotlin.Pair[1];
               String kindLabel = RouteComposables.kindLabel(this.target);
               args[0] = new kotlin.Pair("kind", kindLabel);
               RouteComposables.showCaption(Strings.format("route.dnsNoneSub", args), false, 0L, composer, 0, 6);
            }
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
