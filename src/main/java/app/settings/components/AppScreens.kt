/*
 * One of the app body's pieces that AppContent composes (the class AppScreens):
 * PairingDialog, always composed: while SyncManager publishes a code prompt (promptState), a
 * dialog asks for the router's pairing code (SectionContent kind 0, whose field submits a complete
 * code); the prompt's message (a wrong code) replaces the subtitle, confirming submits the code
 * and dismissing answers null (SyncManager.submitCode).
 */
@file:JvmName("AppScreens")

package app.settings.components

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.i18n.Strings
import app.pairing.SectionContent
import app.pairing.SyncManager
import app.shared.model.SubscriptionCrypto
import app.ui.screen.DialogComposables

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
