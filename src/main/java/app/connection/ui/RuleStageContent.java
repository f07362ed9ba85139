/*
 * Draws one of two stage bodies, picked by kind at construction and dispatched in c. The first
 * constructor stores a route result, a flag, colors, the kernel record, the view model and a tag,
 * and c shows a dash, a warning or the matched kernel rule with its chain. The second stores a
 * toggled state, a revision counter, a controller, a location switch, a rule-set store and a
 * change callback, and c lists one row per KeepAliveOption, optionally after a location row. The
 * Object fields are shared by both shapes, so each branch casts them back to what its constructor
 * stored.
 */
package app.connection.ui;

import app.i18n.Strings;
import keepalive.KeepAliveOption;
import app.contentfilter.LocationStatus;
import app.ui.policy.ActionHandler;
import app.profile.ActionRunner;
import app.profile.DispatchLambda;
import app.profile.StateAction;
import app.proxy.ProxyGroups;
import app.route.KernelSeen;
import app.route.RouteResult;
import app.route.RouteViewModel;
import app.core.RuleSetStore;
import app.ui.screen.ProviderLambda;
import app.settings.components.AppUtilsKt;
import app.settings.theme.DialogColors;
import app.settings.theme.ShapeTokens;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class RuleStageContent implements f3.f_2 {
   // 0 renders the rule stage body, 1 the keep-alive sheet body
   public final int kind;
   /**
    * first holds the RouteResult for kind 0 and the toggled state for kind 1; reading any shared
    * field under the other kind would throw ClassCastException at its cast in c.
    */
   public final Object first;
   public final boolean flag;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;

   public RuleStageContent(RouteResult result, boolean ruleGone, DialogColors colors, KernelSeen kernelSeen, RouteViewModel viewModel, String tag) {
      this.kind = 0;
      this.first = result;
      this.flag = ruleGone;
      this.second = colors;
      this.third = kernelSeen;
      this.fourth = viewModel;
      this.fifth = tag;
   }

   /**
    * The location row is drawn only when showLocation is true and store is non-null.
    */
   public RuleStageContent(J.Z_2 toggled, J.e0_2 revision, s0.n_2 controller, boolean showLocation, RuleSetStore store, f3.a_2 onChanged) {
      this.kind = 1;
      this.first = toggled;
      this.second = revision;
      this.third = controller;
      this.flag = showLocation;
      this.fourth = store;
      this.fifth = onChanged;
   }

   @Override
   public final Object c(Object receiver, Object composerObj, Object changedObj) {
      int kind = this.kind;
      kotlin.Unit unit = kotlin.Unit.INSTANCE;
      Object fifth = this.fifth;
      Object fourth = this.fourth;
      boolean flag = this.flag;
      int minCapacity = 16;
      Object first = this.first;
      Object third = this.third;
      Object second = this.second;
      // Any kind other than 0 takes the default branch, so an unexpected value draws the kind 1
      // body.
      switch (kind) {
         case 0: {
            t.v_2 scope = (t.v_2) receiver;
            J.o_2 composer = (J.o_2) composerObj;
            int changed = ((Number) changedObj).intValue();
            KernelSeen kernelSeen = (KernelSeen) third;
            DialogColors colors = (DialogColors) second;
            Intrinsics.checkNotNullParameter(scope, "$this$Stage");
            // Only composer.O() runs, and nothing is drawn, when bit 0 of changed is clear, bit 4
            // is set and composer.y() returns true; changed = 16 reaches the y() call, changed =
            // 17 never does.
            if ((changed & 17) == 16 && composer.y()) {
               composer.O();
            } else if ((RouteResult) first == null) {
               // Each branch opens with composer.T and its own constant and ends with
               // composer.q(false); a new branch should keep that pairing with a fresh constant.
               composer.T(-1341466414);
               RouteComposables.showSubtitle("—", composer, 6);
               composer.q(false);
            } else if (flag) {
               composer.T(-1341463338);
               RouteComposables.showLabel(Strings.translate("route.ruleGone"), false, colors.warning, composer, 0, 2);
               composer.q(false);
            } else if (kernelSeen != null) {
               composer.T(1364405243);
               // Only the value R2.m_2.o0 takes from kernelSeen.chains is used; when it is null
               // the tag route is left out but the rule text still draws.
               String chain = (String) R2.m_2.o0(kernelSeen.chains);
               composer.T(-1341455846);
               if (chain != null) {
                  RouteViewModel viewModel = (RouteViewModel) fourth;
                  String tag = (String) fifth;
                  RouteComposables.showTagRoute(0, composer, (ProxyGroups) viewModel.routeUrl.getValue(), chain, tag);
               }
               composer.q(false);
               String rule = kernelSeen.rule;
               // An empty rule string shows as a dash, like the no-result case; the text is size
               // 12 in the secondary text color.
               G.j_2.a(rule.length() == 0 ? "—" : rule, null, colors.textSecondary, k0.c_2.M(12), null, H0.p_2.b, 0L, null,
                     0L, 2, false, 4, 0, null, composer, 3072, 3120, 120754);
               composer.q(false);
            } else {
               composer.T(-1341444419);
               RouteComposables.showLabel(Strings.translate("route.ruleNotInKernel"), false, colors.warning, composer, 0, 2);
               composer.q(false);
            }
            return unit;
         }
         default: {
            t.v_2 scope = (t.v_2) receiver;
            J.o_2 composer = (J.o_2) composerObj;
            int changed = ((Number) changedObj).intValue();
            J.V0 toggled = (J.V0) first;
            Intrinsics.checkNotNullParameter(scope, "$this$ObSheet");
            if ((changed & 17) == 16 && composer.y()) {
               composer.O();
            } else {
               boolean toggledValue = (Boolean) toggled.getValue();
               int revision = ((J.e0_2) second).g();
               composer.T(-1633490746);
               // The non-short-circuit | makes both calls run every pass; with || composer.f would
               // be skipped whenever composer.i returned true.
               boolean statesInvalid = composer.i(toggledValue) | composer.f(revision);
               s0.n_2 controller = (s0.n_2) third;
               Object remembered = composer.I();
               kotlin.enums.EnumEntries options = KeepAliveOption.entries;
               J.U_2 empty = J.k_2.a;
               // The map is rebuilt when statesInvalid is true or composer.I() returns J.k_2.a;
               // otherwise the stored map is reused and controller is not queried again.
               if (statesInvalid || remembered == empty) {
                  int capacity;
                  // Capacity is R2.B_2.Z of R2.o_2.V(options, 10), raised to 16 when smaller: a
                  // computed 4 becomes 16, a computed 24 stays 24.
                  LinkedHashMap map = new LinkedHashMap<>((capacity = R2.B_2.Z(R2.o_2.V(options, 10))) >= 16 ? capacity : minCapacity);
                  remembered = map;
                  // The LinkedHashMap keeps options order; each value holds the enabled state from
                  // controller.h and a locked state.
                  for (Object entry : options) {
                     KeepAliveOption option = (KeepAliveOption) entry;
                     Boolean enabled = controller.h(option);
                     // Only AlwaysOn can be locked, and only when controller.l() returns null;
                     // every other option gets false.
                     Boolean locked = option == KeepAliveOption.AlwaysOn && controller.l() == null;
                     map.put(entry, new kotlin.Pair(enabled, locked));
                  }
                  composer.d0(remembered);
               }
               Map states = (Map) remembered;
               composer.q(false);
               t.g_2 spacing = t.j_2.g(ShapeTokens.itemSpacing);
               RuleSetStore store = (RuleSetStore) fourth;
               f3.a_2 onChanged = (f3.a_2) fifth;
               s0.n_2 itemController = (s0.n_2) third;
               J.e0_2 revisionState = (J.e0_2) second;
               // Children are spaced by ShapeTokens.itemSpacing; the block opened by composer.W()
               // below is closed by composer.q(true) at the end of this branch.
               t.u_2 measurePolicy = t.t_2.a(spacing, V.c_2.q, composer, 6);
               int compoundKey = composer.P;
               J.l0_2 locals = composer.n();
               V.p_2 modifier = V.a_2.c(composer, V.m_2.a);
               s0.j_2.c.getClass();
               s0.h_2 factory = s0.i_2.b;
               composer.W();
               if (composer.O) {
                  composer.m(factory);
               } else {
                  composer.g0();
               }

               J.b_2.x(composer, s0.i_2.f, measurePolicy);
               J.b_2.x(composer, s0.i_2.e, locals);
               s0.g_2 setCompoundKey = s0.i_2.g;
               if (composer.O || !Intrinsics.areEqual(composer.I(), compoundKey)) {
                  C2.a_2.u(compoundKey, composer, compoundKey, setCompoundKey);
               }

               J.b_2.x(composer, s0.i_2.d, modifier);
               composer.T(-1031379125);
               // The same condition later decides whether the row for the option returned by
               // R2.m_2.g0 also gets a divider.
               if (flag && store != null) {
                  boolean toggledNow = (Boolean) toggled.getValue();
                  int revisionNow = revisionState.g();
                  composer.T(-1633490746);
                  // These are the states map's inputs, so store.checkLocationState() is re-run
                  // exactly when the options are re-read; locationGranted is true only for
                  // LocationStatus.Granted.
                  boolean grantedInvalid = composer.i(toggledNow) | composer.f(revisionNow);
                  Object granted = composer.I();
                  if (grantedInvalid || granted == empty) {
                     granted = store.checkLocationState() == LocationStatus.Granted;
                     composer.d0(granted);
                  }
                  boolean locationGranted = (Boolean) granted;
                  composer.q(false);
                  String title = Strings.translate("keepAlive.location");
                  String hint = Strings.translate("keepAlive.locationHint");
                  composer.T(1849434622);
                  Object toggleAction = composer.I();
                  // Built once with no inputs checked and reused on every later pass.
                  if (toggleAction == empty) {
                     toggleAction = new ProviderLambda(3);
                     composer.d0(toggleAction);
                  }
                  f3.a_2 onToggle = (f3.a_2) toggleAction;
                  composer.q(false);
                  composer.T(-1746271574);
                  // Rebuilt only when composer.j on store or composer.h on onChanged returns true;
                  // it also captures revisionState.
                  boolean clickInvalid = composer.j(store) | composer.h(onChanged);
                  Object clickAction = composer.I();
                  if (clickInvalid || clickAction == empty) {
                     clickAction = new StateAction(store, onChanged, revisionState, 6);
                     composer.d0(clickAction);
                  }
                  f3.a_2 onClick = (f3.a_2) clickAction;
                  composer.q(false);
                  ActionHandler.KeepAliveItem(title, hint, locationGranted, false, false, onToggle, onClick, composer, 224256);
               }

               composer.q(false);
               composer.T(-1031364970);
               options.getClass();
               Q2.q_2 iterator = new Q2.q_2(4, options);

               while (iterator.hasNext()) {
                  KeepAliveOption option = (KeepAliveOption) iterator.next();
                  composer.T(-1031363665);
                  // A divider precedes every option except the one R2.m_2.g0 returns from options,
                  // which also gets one when the location row was drawn above.
                  if (option != R2.m_2.g0(options) || flag && store != null) {
                     AppUtilsKt.divider(0, composer);
                  }

                  composer.q(false);
                  // Fields e and f are read back as the enabled and locked values put into the map
                  // above.
                  kotlin.Pair state = (kotlin.Pair) R2.B_2.Y(option, states);
                  boolean enabled = (Boolean) state.getFirst();
                  boolean locked = (Boolean) state.getSecond();
                  // Ordinals map to keys 0 to notif, 1 to battery, 2 to alwaysOn, and any other
                  // throws B1.c_2; ordinal 1 gives title key keepAlive.battery and hint key
                  // keepAlive.batteryHint.
                  int ordinal = option.ordinal();
                  String key;
                  if (ordinal != 0) {
                     if (ordinal != 1) {
                        if (ordinal != 2) {
                           throw new B1.c_2();
                        }

                        key = "alwaysOn";
                     } else {
                        key = "battery";
                     }
                  } else {
                     key = "notif";
                  }

                  String title = Strings.translate("keepAlive.".concat(key));
                  String hint = Strings.translate("keepAlive." + key + "Hint");
                  boolean advanced = option.optional;
                  composer.T(-1224400529);
                  boolean controllerChanged = composer.j(itemController);
                  // Rebuilt when the ordinal, the controller, enabled or onChanged changes, so
                  // ActionRunner is always constructed with the current enabled value.
                  boolean toggleInvalid = composer.f(option.ordinal()) | controllerChanged | composer.i(enabled) | composer.h(onChanged);
                  Object toggleAction = composer.I();
                  if (toggleInvalid || toggleAction == empty) {
                     toggleAction = new ActionRunner(itemController, option, enabled, onChanged, revisionState);
                     composer.d0(toggleAction);
                  }

                  f3.a_2 onToggle = (f3.a_2) toggleAction;
                  composer.q(false);
                  composer.T(-1633490746);
                  // Depends only on the controller and the ordinal, so it is kept across changes
                  // to enabled.
                  boolean clickInvalid = composer.j(itemController) | composer.f(option.ordinal());
                  Object clickAction = composer.I();
                  if (clickInvalid || clickAction == empty) {
                     clickAction = new DispatchLambda(14, itemController, option);
                     composer.d0(clickAction);
                  }

                  f3.a_2 onClick = (f3.a_2) clickAction;
                  composer.q(false);
                  ActionHandler.KeepAliveItem(title, hint, enabled, locked, advanced, onToggle, onClick, composer, 0);
               }

               composer.q(false);
               composer.q(true);
            }
            return unit;
         }
      }
   }
}
