/*
 * A store update on one profile, handed to ProfileManager.submitUpdate: kind 0 makes the profile
 * with this id the active one, kind 7 removes it from the list, and kind 8 marks it as rotated
 * (its router changed the node connection or pairing details), which keeps it from building a
 * tunnel config until it is synced again. Other kinds leave the data as it is.
 */
package app.profile.store

import app.profile.AppData
import app.shared.model.Profile

class ProfileEvent(@JvmField val kind: Int, @JvmField val id: String) : f3.c_2 {
    override fun g(p1: Any?): Any? {
        val data = p1 as AppData
        // Mask 8388605 keeps every field but activeProfileId.
        if (kind == 0) return AppData.`copy$default`(data, null, id, null, null, null, null, null, null, false, null, false, false, false, false, null, null, null, false, false, false, null, null, null, 8388605)
        // Mask 8388606 keeps every field but profiles.
        if (kind == 7) return AppData.`copy$default`(data, data.profiles.filter { it.id != id }, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, null, false, false, false, null, null, null, 8388606)
        if (kind != 8 || data.profiles.none { it.id == id && !it.rotated }) return data
        // Mask 2264 keeps every field but rotated.
        val profiles = data.profiles.map { if (it.id == id) Profile.`copy$default`(it, null, null, null, null, false, true, 2264) else it }
        return AppData.`copy$default`(data, profiles, null, null, null, null, null, null, null, false, null, false, false, false, false, null, null, null, false, false, false, null, null, null, 8388606)
    }
}
