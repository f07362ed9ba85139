/*
 * The rules and dns tabs of the nodes page (ActionHandler.policyTabs), for the region group in
 * use (ProfileManager.selectGroup). rulesTab is built from the tree's own pieces: the "my rules"
 * card (ScreenContentLambda case 8: the group's UserRule rows, a tap puts the rule in the editing
 * state) with its footer, the add-rule button whose dialog holds the rule form (ScreenContent tag
 * 5) and saves through AddRuleAction variant 0, the delete confirmation of a tapped rule (an alert dialog; ItemFilter
 * kind 0 removes it, SyncManager.launchUpdate applies the change), and the group's default rules
 * card (SectionContent kind 5, whose rows open a rule set through the selection state into a DomainDrillDialog). dnsTab
 * is the group's DNS card (ScreenContentLambda case 7): its direct and proxy servers, each followed by
 * its extras (NetworkRules.buildDnsServers).
 */
package tabs

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.i18n.Strings
import app.pairing.SectionContent
import app.pairing.SyncManager
import app.profile.AppData
import app.profile.ItemFilter
import app.profile.ProfileManager
import app.proxy.AddRuleAction
import app.settings.theme.ShapeTokens
import app.shared.model.DnsUpstream
import app.shared.model.NetworkRules
import app.shared.model.UserRule
import app.ui.screen.ScreenContentLambda
import app.ui.screen.DialogComposables
import app.ui.screen.DialogComponents
import app.ui.screen.NavComponents
import app.ui.screen.ScreenContent

object DialogVisibility {
    /** A titled card of rule rows (the receiver the rule bodies name RuleCard), with an optional footer below it. */
    private fun ruleCard(key: Int, title: String, footer: String?, content: Any) {
        val c = currentComposer as J.o_2
        val colors = ShapeTokens.currentColors(c)
        G.j_2.a(title, null, colors.textColor, k0.c_2.M(15), H0.k_2.i, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131050)
        NavComponents.Chip(V.m_2.a, false, null, 0f, R.j_2.d(key, content, c), c as runtime.Composer, 0, 14)
        if (footer != null) {
            G.j_2.a(footer, null, colors.mutedText, k0.c_2.M(12), null, null, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131064)
        }
    }

    @JvmStatic
    fun rulesTab(model: SyncManager, composer: androidx.compose.runtime.Composer?, changed: Int) {
        val c = currentComposer as J.o_2
        val colors = ShapeTokens.currentColors(c)
        val data = model.store.dataState.collectAsState().value as AppData
        val editing = remember { mutableStateOf<Any?>(null) } as J.Z_2<Any?>
        val adding = remember { mutableStateOf<Any?>(false) } as J.Z_2<Any?>
        val type = remember { mutableStateOf<Any?>(NetworkRules.ruleTypes.first()) } as J.Z_2<Any?>
        val value = remember { mutableStateOf<Any?>("") } as J.Z_2<Any?>
        val connection = remember { mutableStateOf<Any?>("proxy") } as J.Z_2<Any?>
        val selection = remember { mutableStateOf<Any?>(null) }
        val group = ProfileManager.selectGroup(data) ?: return
        val myRules = ArrayList((data.userRules as List<*>).filterIsInstance<UserRule>().filter { it.group == group.id })

        Column(Modifier) {
            ruleCard(-1215180519, Strings.translate("rules.myTitle"), Strings.translate("rules.myFooter"), ScreenContentLambda(8, myRules, editing))
            DialogComposables.ActionButton(Strings.translate("rules.addRule"), Modifier, false, false, f3.a_2 { adding.value = true; Unit }, c, 0, 12)
            ruleCard(
                -1215180518, Strings.format("rules.defaultTitle", kotlin.Pair<Any?, Any?>("name", group.localizedName(Strings.currentLanguage()))), null,
                SectionContent(group, model.context.ruleSets.getRuleSetTags(), selection as app.runtime.WritableState<Any?>, 5),
            )
        }

        if (adding.value == true) {
            val close = f3.a_2 { adding.value = false; value.value = ""; Unit }
            DialogComposables.AlertDialog(
                Strings.translate("rules.addRule"), Strings.translate("rules.addRuleDesc"), close,
                Strings.translate("common.save"), true, false, true, AddRuleAction(model, group.id, close, type, value, connection),
                null, null, false, null, R.j_2.d(-1215180517, ScreenContent(colors, type, value, connection), c), c, 0, 0, 7936,
            )
        }
        // A tapped default rule (SectionContent kind 5) opens its rule set's members, loaded through ChannelSender.
        val opened = selection.value as? app.proxy.TitledContent
        if (opened != null) {
            app.proxy.DomainDrillDialog(opened.title, opened.title, app.shared.model.NodeIcon("", ""),
                { query -> app.proxy.ChannelSender(model, opened)(query) as app.pairing.Result }, { selection.value = null })
        }
        val rule = editing.value as? UserRule
        if (rule != null) {
            DialogComponents.showAlertDialog(
                Strings.format("rules.deleteTitle", kotlin.Pair<Any?, Any?>("value", rule.value)), Strings.translate("rules.deleteBody"), Strings.translate("settings.delete"),
                f3.a_2 {
                    model.store.submitUpdate(ItemFilter(rule, 0))
                    model.launchUpdate()
                    editing.value = null
                    Unit
                },
                f3.a_2 { editing.value = null; Unit }, true, null, c, 0, 0x40,
            )
        }
    }

    @JvmStatic
    fun dnsTab(model: SyncManager, composer: androidx.compose.runtime.Composer?, changed: Int) {
        val data = model.store.dataState.collectAsState().value as AppData
        val group = ProfileManager.selectGroup(data) ?: return
        val dns = group.dns
        val direct = NetworkRules.buildDnsServers(DnsUpstream(15, dns.direct, dns.directProtocol, dns.directPort, dns.directBootstrap), dns.directExtras, "udp")
        val proxy = NetworkRules.buildDnsServers(DnsUpstream(15, dns.proxy, dns.proxyProtocol, dns.proxyPort, dns.proxyBootstrap), dns.proxyExtras, "udp")
        ruleCard(-1215180516, Strings.format("dns.title", kotlin.Pair<Any?, Any?>("name", group.localizedName(Strings.currentLanguage()))), null, ScreenContentLambda(7, direct, proxy))
    }
}
