/*
 * Imports a bundle while holding the connect lock, in a fixed order. It decodes and validates the
 * bundle, then installs each missing embedded rule set after checking its hash. It then starts the
 * profile through runLocked, adding a share link only when one can be read from the raw JSON.
 * Finally it writes the localized configuration.
 */
package app.pairing

import app.factory.Patterns.geositeTagPattern as tagPattern
import app.factory.Patterns.tagPattern as embeddedRuleSetPattern
import app.i18n.Strings
import app.shared.model.ClientBundle
import app.shared.model.NetworkRules
import app.shared.model.ShareLinkParser
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import java.security.MessageDigest
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi

/**
 * Imports a shared `open-box-client` bundle under [SyncManager.connectLock]: installs the
 * rule sets it embeds, switches to its profile and stores the localized configuration.
 */
class ImportProfileJob(private val manager: SyncManager, private val content: String) {
    @OptIn(ExperimentalEncodingApi::class)
    suspend fun run(): Notice {
        // Every early return leaves withLock and so releases the lock. The lock spans the whole
        // import, so rule-set installation, the profile switch and the config write happen with no
        // other connect in between.
        manager.connectLock.withLock {
            // Any decode failure becomes null and is reported the same way as a wrong format
            // field.
            val bundle = runCatching { NetworkRules.lazyDefaults.decodeFromString(ClientBundle.Companion.serializer() as KSerializer<ClientBundle>, content) }.getOrNull()
            if (bundle == null || bundle.format != "open-box-client") {
                return Notice(NoticeKind.Error, Strings.translate("import.badFile"))
            }
            // Any version up to 2 is accepted; for example, version 3 is rejected with the
            // app-too-old message.
            if (bundle.version > 2) {
                return Notice(NoticeKind.Error, Strings.translate("bundle.appTooOld"))
            }

            // The inline configuration document is only read here, not applied.
            if (bundle.config?.get("document")?.jsonPrimitive?.contentOrNull != null) {
                manager.context
            }

            // The first rule set that fails ends the whole import with an error. Rule sets saved
            // earlier in this loop stay saved.
            for (ruleSet in bundle.ruleSets) {
                // Already present locally — nothing to install.
                if (manager.context.ruleSets.hasRuleSet(ruleSet.tag)) continue

                // A missing tag that matches tagPattern is not installed from the bundle and is
                // reported as needing an app update.
                if (tagPattern.matches(ruleSet.tag)) {
                    return Notice(NoticeKind.Error, Strings.format(
                        "ruleSet.needsAppUpdate",
                        "tag" to ruleSet.tag,
                    ))
                }

                // Embedded data is only taken for eligible tags and must match its SHA-256 when one is given.
                val bytes = ruleSet.data
                    ?.takeIf { embeddedRuleSetPattern.matches(ruleSet.tag) }
                    ?.let { runCatching { Base64.decode(it) }.getOrNull() }
                // bytes is null when data is absent, the tag is not eligible or the Base64 is
                // invalid. An empty sha256 skips the check. Otherwise the digest becomes lowercase
                // hex, two characters per byte, so 32 bytes give 64 characters to compare.
                if (bytes == null || (ruleSet.sha256.isNotEmpty() &&
                        MessageDigest.getInstance("SHA-256").digest(bytes)
                            .joinToString("") { "%02x".format(it) } != ruleSet.sha256)
                ) {
                    return Notice(NoticeKind.Error, Strings.format(
                        "import.ruleSetFailed",
                        "tag" to ruleSet.tag,
                    ))
                }
                // Saving is skipped when the store already reports the bundle's hash for this tag.
                if (manager.context.ruleSets.readRuleSet(ruleSet.tag) != ruleSet.sha256) {
                    manager.context.ruleSets.saveRuleSet(bytes, ruleSet.tag)
                }
            }

            // importCode is read from the raw text, not the decoded bundle. A missing,
            // non-primitive or JSON-null field yields null.
            val importCode = runCatching {
                (NetworkRules.lazyDefaults.parseToJsonElement(content).jsonObject["importCode"] as? JsonPrimitive)?.contentOrNull
            }.getOrNull()
            // A parsed link whose source protocol differs from the profile's is dropped, so the
            // profile starts without a ProfileLink.
            val share = importCode
                ?.let { ShareLinkParser.parseImport(it) }
                ?.takeIf { it.source.protocol == bundle.profile.protocol }
            manager.runLocked(
                bundle.profile.protocol,
                bundle.settings.mode,
                keepActiveOnFailure = false,
                if (share != null) ProfileLink(manager, share, null) else null,
            )

            // The share token and source are passed only when a matching share link was found;
            // otherwise both are null.
            val local = manager.storage.localize(bundle, share?.token, share?.source)
            manager.configWriter.write(local)

            return Notice(
                NoticeKind.Success,
                Strings.format("import.configAdded", "name" to bundle.profile.name),
            )
        }
    }
}
