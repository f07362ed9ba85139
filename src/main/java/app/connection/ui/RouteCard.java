/*
 * Builds the route card: a header item with the summary, tone and loading state, then five stages
 * numbered 5 down to 1 for exit, rule, entry, DNS and start. Each stage gets a short text, a tone
 * and a status derived here from the route result, the kernel record and the entry flags, plus a
 * body from a content class given the same values. The DNS stage uses a fixed skipped body for
 * non-domain targets and otherwise reads viewModel.routeInfo. The stages sit in one block opened
 * after the header and closed by composer.q(true).
 */
package app.connection.ui;

import app.i18n.Strings;
import app.pairing.SectionContent;
import app.route.HostKind;
import app.route.KernelSeen;
import app.route.RouteDns;
import app.route.RouteResult;
import app.route.RouteTarget;
import app.route.RouteViewModel;
import app.ui.screen.ProxyListComposable;
import app.ui.screen.RouteLambda;
import app.settings.theme.DialogColors;
import kotlin.jvm.internal.Intrinsics;

public final class RouteCard implements f3.f_2 {
   public final String summary;
   public final StageTone tone;
   public final RouteViewModel viewModel;
   public final RouteTarget target;
   public final DialogColors colors;
   public final RouteResult result;
   public final KernelSeen kernelSeen;
   public final boolean unresolved;
   public final boolean vpnActive;
   public final boolean kernelEntry;
   public final String tag;
   public final boolean fakeIp;

   public RouteCard(String summary, StageTone tone, RouteViewModel viewModel, RouteTarget target, DialogColors colors, RouteResult result, KernelSeen kernelSeen, boolean unresolved, boolean vpnActive, boolean kernelEntry, String tag, boolean fakeIp) {
      this.summary = summary;
      this.tone = tone;
      this.viewModel = viewModel;
      this.target = target;
      this.colors = colors;
      this.result = result;
      this.kernelSeen = kernelSeen;
      this.unresolved = unresolved;
      this.vpnActive = vpnActive;
      this.kernelEntry = kernelEntry;
      this.tag = tag;
      this.fakeIp = fakeIp;
   }

   @Override
   public final Object c(Object receiver, Object composerObj, Object changedObj) {
      t.v_2 scope = (t.v_2) receiver;
      J.o_2 composer = (J.o_2) composerObj;
      int changed = ((Number) changedObj).intValue();
      Intrinsics.checkNotNullParameter(scope, "$this$ObCard");
      // When bit 0 of changed is clear, bit 4 is set and composer.y() returns true, only
      // composer.O() runs and no part of the card is drawn.
      if ((changed & 17) == 16 && composer.y()) {
         composer.O();
      } else {
         // The probe card's icon is the test icon, ic_zap (LazyProviders' typed getter 8).
         X3.e_2 icon = app.compose.material.LazyProviders.getFactory8();
         String title = Strings.translate("route.realTitle");
         String subtitle = Strings.translate("route.realSub");
         RouteViewModel viewModel = this.viewModel;
         // Read from viewModel.isLoading() on every pass and used only by the header item.
         boolean loading = viewModel.isLoading();
         DialogColors colors = this.colors;
         RouteTarget target = this.target;
         R.d_2 header = R.j_2.d(-984152177, new ProxyListComposable(viewModel, target, colors, 1), composer);
         RouteComposables.showRouteItem(icon, title, subtitle, this.summary, this.tone, loading, header, composer, 1572864, 0);
         t.u_2 measurePolicy = t.t_2.a(t.j_2.b, V.c_2.q, composer, 0);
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
         String exitTitle = Strings.translate("route.stageExitReal");
         RouteResult result = this.result;
         Number latency;
         String latencyText;
         // The long value plus a unit, so a latency of 120 shows as "120 ms"; no result or no
         // latency leaves the text null.
         if (result != null && (latency = result.latency) != null) {
            latencyText = latency.longValue() + " ms";
         } else {
            latencyText = null;
         }

         String error = result != null ? result.error : null;
         StageTone errorTone = StageTone.Error;
         StageTone goodTone = StageTone.Good;
         // Error when the result carries an error, otherwise Good, including when there is no
         // result at all.
         StageTone exitTone = error != null ? errorTone : goodTone;
         StageStatus pending = StageStatus.Pending;
         StageStatus ok = StageStatus.Ok;
         StageStatus idle = StageStatus.Idle;
         // No result gives Idle, an error gives Pending, anything else Ok.
         StageStatus exitStatus = result == null ? idle : result.error != null ? pending : ok;
         KernelSeen kernelSeen = this.kernelSeen;
         String tag = this.tag;
         R.d_2 exitContent = R.j_2.d(-42840303, new ContentRenderer(result, viewModel, kernelSeen, tag, colors), composer);
         RouteComposables.showStage(5, exitTitle, latencyText, exitTone, exitStatus, true, false, exitContent, composer, 12779526, 64);
         String ruleTitle = Strings.translate("route.stageRule");
         boolean unresolved = this.unresolved;
         String ruleText;
         // A kernel record wins over unresolved here, though the rule body checks its flag first.
         if (result == null) {
            ruleText = null;
         } else if (kernelSeen != null) {
            ruleText = Strings.translate("route.ruleHit");
         } else if (unresolved) {
            ruleText = Strings.translate("route.entryUnknown");
         } else {
            ruleText = Strings.translate("route.ruleSkipped");
         }

         StageStatus skip = StageStatus.Skip;
         StageStatus ruleStatus;
         // Ok only with a kernel record; a result without one is Skip whatever unresolved says.
         if (result == null) {
            ruleStatus = idle;
         } else if (kernelSeen != null) {
            ruleStatus = ok;
         } else {
            ruleStatus = skip;
         }

         // unresolved fills RuleStageContent's ruleGone slot, so in the body it selects the
         // route.ruleGone label even when a kernel record exists.
         R.d_2 ruleContent = R.j_2.d(-1994689784, new RuleStageContent(result, unresolved, colors, kernelSeen, viewModel, tag), composer);
         StageTone muted = StageTone.Muted;
         RouteComposables.showStage(4, ruleTitle, ruleText, muted, ruleStatus, false, false, ruleContent, composer, 12585990, 96);
         String entryTitle = Strings.translate("route.stageEntry");
         boolean vpnActive = this.vpnActive;
         boolean kernelEntry = this.kernelEntry;
         String entryText;
         if (result == null) {
            entryText = null;
         } else if (!vpnActive) {
            entryText = Strings.translate("route.entryRealNoVpn");
         } else if (kernelSeen != null) {
            entryText = Strings.translate("route.entryRealKernel");
         } else if (kernelEntry) {
            entryText = Strings.translate("route.entryKernel");
         } else if (result.error != null) {
            entryText = Strings.translate("route.entryUnknown");
         } else {
            entryText = Strings.translate("route.entryRealBypass");
         }

         StageTone entryTone;
         // Muted without a result or with the VPN off; Proxy with a kernel record or kernel entry;
         // otherwise Pending on error and Good without. A result with VPN on, no kernel record, no
         // kernel entry and no error gives Good.
         if (result != null && vpnActive) {
            if (kernelSeen == null && !kernelEntry) {
               if (result.error != null) {
                  entryTone = StageTone.Pending;
               } else {
                  entryTone = goodTone;
               }
            } else {
               entryTone = StageTone.Proxy;
            }
         } else {
            entryTone = muted;
         }

         StageStatus entryStatus;
         if (result == null) {
            entryStatus = idle;
         } else if (unresolved && !kernelEntry) {
            entryStatus = pending;
         } else {
            entryStatus = ok;
         }

         boolean fakeIp = this.fakeIp;
         R.d_2 entryContent = R.j_2.d(214434697, new EntryStageContent(result, vpnActive, kernelSeen, kernelEntry, fakeIp, colors), composer);
         RouteComposables.showStage(3, entryTitle, entryText, entryTone, entryStatus, false, false, entryContent, composer, 12582918, 96);
         // A null target falls through to the lookup branch, since only a non-null non-Domain
         // target takes the skipped DNS stage.
         if (target != null && target.kind != HostKind.Domain) {
            composer.T(45592995);
            RouteComposables.showStage(
               2,
               Strings.translate("route.stageDns"),
               Strings.translate("route.ruleSkipped"),
               muted,
               skip,
               false,
               false,
               R.j_2.d(-2037464020, new DnsNoneContent(target, 0), composer),
               composer,
               12610566,
               96
            );
            composer.q(false);
         } else {
            composer.T(45930802);
            // Read from viewModel.routeInfo each pass; null gives no text and Idle status.
            RouteDns dns = (RouteDns) viewModel.routeInfo.getValue();
            String dnsTitle = Strings.translate("route.stageDns");
            String dnsText = dns != null ? dns.ms + " ms" : null;
            // An empty address list gives Error tone and Pending status: elapsedMs 35 with no
            // addresses shows "35 ms" in Error, while any addresses give Good and Ok.
            StageTone dnsTone = dns != null && dns.addresses.isEmpty() ? errorTone : goodTone;
            StageStatus dnsStatus = pending;
            if (dns == null) {
               dnsStatus = idle;
            } else if (!dns.addresses.isEmpty()) {
               dnsStatus = ok;
            }

            RouteLambda dnsContent = new RouteLambda(dns, vpnActive, colors, viewModel, 1);
            RouteComposables.showStage(2, dnsTitle, dnsText, dnsTone, dnsStatus, false, false, R.j_2.d(-1584169803, dnsContent, composer), composer, 12582918, 96);
            composer.q(false);
         }

         String startTitle = Strings.translate("route.stageStart");
         String startText;
         // Text and status depend only on the target, so the start stage is Ok even before a
         // result arrives.
         if (target != null) {
            startText = RouteComposables.kindLabel(target);
         } else {
            startText = null;
         }

         StageStatus startStatus;
         if (target != null) {
            startStatus = ok;
         } else {
            startStatus = idle;
         }

         SectionContent startContent = new SectionContent(target, result, viewModel, 1);
         RouteComposables.showStage(1, startTitle, startText, muted, startStatus, false, true, R.j_2.d(-1871408118, startContent, composer), composer, 14158854, 32);
         composer.q(true);
      }

      return kotlin.Unit.INSTANCE;
   }
}
