/*
 * Two of the app body's pieces that AppContent composes (the class AppScreens):
 * SettingsScreen, the fourth tab: a band with the page selector ("config" / "settings") and the
 * version line (ContentRenderer kind 2), over the settings pager's current page
 * (SettingsPagerContent; page 0 gets the Wi-Fi and the app-picker actions).
 * PairingDialog, always composed: while SyncManager publishes a code prompt (promptState), a
 * dialog asks for the router's pairing code (SectionContent kind 0, whose field submits a complete
 * code); the prompt's message (a wrong code) replaces the subtitle, confirming submits the code
 * and dismissing answers null (SyncManager.submitCode).
 */
@file:JvmName("AppScreens")

package app.settings.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.connection.ui.ContentRenderer
import app.i18n.Strings
import app.list.SettingsPagerContent
import app.pairing.SectionContent
import app.pairing.SyncManager
import app.settings.theme.ShapeTokens
import app.shared.model.SubscriptionCrypto
import app.ui.screen.DialogComposables

/** The settings pager's state: two pages, "config" (0) and "settings" (1). */
private class SettingsPages : x.d_2() {
    override fun getPageCount(): Int = 2
}

fun SettingsScreen(model: SyncManager, openWifi: f3.a_2, openApps: f3.a_2, composer: J.o_2, changed: Int) {
    val colors = ShapeTokens.currentColors(composer)
    val scope = rememberCoroutineScope()
    val pages = remember { SettingsPages() }
    val page = pages.currentPage
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth()) {
            ContentRenderer(model, colors, if (page == 0) "config" else "settings", scope, pages).c(this, composer, 0)
        }
        SettingsPagerContent(Modifier, Modifier, model, openWifi, openApps).invoke(object : app.playback.PagerScope {}, page, composer, 0)
    }
}

fun PairingDialog(model: SyncManager, composer: J.o_2, changed: Int) {
    val prompt = model.promptState.collectAsState().value ?: return
    // A new prompt (a new round after a wrong code) starts with an empty field.
    val code = remember(prompt) { mutableStateOf("") }
    val submit = f3.a_2 { model.submitCode(code.value) }
    // As the Wi-Fi add dialog passes them: confirm enabled for a complete code, no spinner, a tap
    // outside dismisses, full width, no title icon, the code field as content.
    DialogComposables.AlertDialog(
        Strings.translate("pair.title"),
        prompt.url ?: Strings.translate("pair.subtitle"),
        f3.a_2 { model.submitCode(null) },
        Strings.translate("pair.confirm"),
        SubscriptionCrypto.codePattern.matches(code.value),
        false,
        true,
        submit,
        null,
        null,
        true,
        null,
        R.d_2(0, SectionContent(prompt, submit, code as app.runtime.WritableState<*>, 0), true),
        composer, 0, 0, 0
    )
}
