/*
 * SyncManager turns pairing text or an import code into an installed, selected profile. pairDevice
 * checks whether the text is a sealed pairing envelope. If it is not, the raw text goes straight
 * to importText; if it is, pairing runs under pairLock and the unsealed result is imported.
 * importConfig fetches a config from the router under importLock, then parses and checks it,
 * fetches its background and installs its rule sets before adding the profile and switching the
 * tunnel. getProfileVersion reads the versions and versionStamps maps through one shared key.
 */
package app.pairing

import app.core.AppEngine
import app.factory.ApiClient
import app.factory.ConfigFetched
import app.factory.RouterUnreachable
import app.factory.SyncDisabled
import app.factory.Unpaired
import app.i18n.Strings
import app.profile.BackgroundStore
import app.profile.ProfileManager
import app.settings.ActiveSync
import app.settings.ScheduledSync
import app.shared.model.ImportCode
import app.shared.model.JsonCodec
import app.shared.model.SealedBox
import app.storage.ConfigStore
import app.tunnel.TunnelController
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

class SyncManager(
  private val engine: AppEngine,
  private val profiles: ProfileManager,
  private val syncState: MutableStateFlow<*>,
  private val importLock: Mutex,
  private val refreshLock: Mutex,
  private val pendingIds: LinkedHashSet<String>,
  private val configLoader: Lazy<*>,
  private val tunnel: TunnelController,
  private val configStore: ConfigStore,
  private val backgroundStore: BackgroundStore,
  private val importState: MutableStateFlow<*>,
  private val versions: MutableMap<String, Int>,
  private val versionStamps: MutableMap<String, VersionStamp>,
  private val pairLock: Mutex,
  private val pairingPrompt: MutableStateFlow<Any?>,
  private val backgroundState: MutableStateFlow<*>,
  private val clientLoader: Lazy<*>,
) {
  /**
   * Any failure while reading the envelope, such as bad JSON, a missing field or a non-numeric
   * iteration count, makes runCatching yield null, and the text is then treated as plain import
   * text.
   */
  @OptIn(ExperimentalEncodingApi::class)
  suspend fun pairDevice(s: String): Notice {
    // A sealed pairing envelope, or null when the text is not a valid one.
    val payload = runCatching {
      val envelope = JsonCodec.json.parseToJsonElement(s).jsonObject
      // Only this format with pbkdf2-sha256 key derivation is accepted; any other value sends the
      // text to importText instead.
      if (envelope["format"]?.jsonPrimitive?.contentOrNull != "open-box-client-sealed") return@runCatching null
      val kdf = envelope.getValue("kdf").jsonObject
      if (kdf["alg"]?.jsonPrimitive?.contentOrNull != "pbkdf2-sha256") return@runCatching null
      // An iteration count outside SealedBox.iterationRange rejects the envelope rather than
      // failing later.
      val iterations = kdf.getValue("iterations").jsonPrimitive.content.toInt()
        .takeIf { it in SealedBox.iterationRange } ?: return@runCatching null
      val routerName = envelope["router"]?.jsonObject?.get("name")?.jsonPrimitive?.contentOrNull ?: ""
      val saltText = kdf.getValue("salt").jsonPrimitive.content
      // A salt that is not valid base64 also rejects the envelope.
      val salt = runCatching { SealedBox.base64.decode(saltText) }.getOrNull() ?: return@runCatching null
      val data = envelope.getValue("data").jsonPrimitive.content
      CachedPayload(routerName, salt, iterations, data)
    }.getOrNull()

    if (payload == null) {
      return withContext(Dispatchers.Default) { importText(s) }
    }

    // pairLock lets only one pairing prompt run at a time; a null result from pair is reported as
    // a cancelled pairing.
    val unsealed = pairLock.withLock {
      // The prompt is cleared whether or not pairing finished.
      try {
        pair(payload)
      } finally {
        pairingPrompt.value = null
      }
    }
    if (unsealed == null) return Notice(NoticeKind.Info, Strings.text("pair.cancelled"))
    return withContext(Dispatchers.Default) { importText(unsealed) }
  }

  suspend fun importConfig(code: ImportCode): Notice {
    val selection = engine.selection
    // The whole import runs under importLock so two imports cannot interleave; the selection was
    // read before the lock was taken.
    return importLock.withLock {
      val mode = engine.settings.state.value.mode
      val client = ApiClient(currentVersion())
      // Every outcome other than ConfigFetched ends with its own error notice, and a config that
      // parseBundle cannot read gives import.badConfig.
      val bundle = when (val result = client.fetchConfig(code.router, code.pairing.clientId)) {
        is ConfigFetched -> parseBundle(result.config, code.pairing.key)
          ?: return Notice(NoticeKind.Error, Strings.text("import.badConfig"))
        Unpaired -> return Notice(NoticeKind.Error, Strings.text("import.unpaired"))
        SyncDisabled -> return Notice(NoticeKind.Error, Strings.text("import.syncDisabled"))
        RouterUnreachable -> return Notice(NoticeKind.Error, Strings.text("import.routerUnreachable"))
      }
      prepareImport()
      // prepareImport has already run when a bundle with formatVersion above 2 is refused.
      if (bundle.formatVersion > 2) return Notice(NoticeKind.Error, Strings.text("bundle.appTooOld"))
      resolveBackground(code.router.id, bundle.appearance.background, false) { name ->
        client.fetchBackground(code.router, code.pairing.clientId, name)
      }
      // installBundle returns null on success, and a rule-set failure stops the import before any
      // profile is added.
      when (val failure = installBundle(client, code.router, code.pairing.clientId, bundle, false)) {
        is RuleSetNeedsUpdate -> return Notice(NoticeKind.Error, Strings.format("ruleSet.needsAppUpdate", "tag" to failure.tag))
        is RuleSetFailed -> return Notice(NoticeKind.Error, Strings.format("import.ruleSetFailed", "tag" to failure.tag))
        null -> Unit
      }
      val profileId = profiles.addImported(bundle, code.pairing, code.router)
      tunnel.switchTo(profileId)
      // In either sync mode, refreshCandidate is given the selection read before the lock, and a
      // refresh runs only if it names a profile.
      if (mode is ActiveSync || mode is ScheduledSync) {
        val refreshId = profiles.refreshCandidate(selection.get())
        if (refreshId != null) refreshProfile(refreshId)
      }
      // The selection is updated only after the tunnel switch and any refresh.
      selection.set(profiles.currentSelection())
      Notice(NoticeKind.Success, Strings.format("import.configAdded", "name" to bundle.meta.name))
    }
  }

  /**
   * Both maps share the key built by versionKey; when a stamp was recorded under ScheduledSync but
   * the mode is now ActiveSync, the result is null, and with no stamp the stored version, or null,
   * is returned.
   */
  fun getProfileVersion(profileId: String, tag: String): Int? {
    val key: String = versionKey(profileId, tag)
    val stamp = versionStamps[key]
    val v: Int? = versions[key]
    // A version recorded under another sync mode does not count.
    return if (stamp != null && stamp.mode != engine.settings.state.value.mode) null else v
  }
}
