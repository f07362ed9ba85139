/*
 * One node update for ProfileManager.submitUpdate: kind 1 sets the region of the node whose link is
 * [link] in profile [profileId] to [value]; every other node and profile stays as it is.
 */
package app.profile

import app.dnd.DropCallback
import app.shared.model.Profile
import app.shared.model.ShareNode

class NodeUpdate(private val profileId: String, private val link: String, private val kind: Int, private val value: String) : DropCallback {
    override fun invoke(p1: Any?): Any? {
        val data = p1 as AppData
        val profiles = data.profiles.map { profile ->
            if (profile.id != profileId || kind != 1) return@map profile
            // 103 keeps tag, link, sid, gen and genVerified and takes the region; 6352 keeps every
            // replaceable profile field but nodes.
            val nodes = profile.nodes.map { if (it.link == link) ShareNode.copy(it, it.tag, it.link, it.sid, value, it.gen, 103) else it }
            Profile.`copy$default`(profile, nodes, null, null, null, false, false, 6352)
        }
        // 8388606 keeps every field but profiles.
        return AppData.`copy$default`(data, profiles, null, null, null, null, null, null, null, false, null, false, false,
            false, false, null, null, null, false, false, false, null, null, null, 8388606)
    }
}
