/*
 * What a wait for the device's location gives: the permission or the location service is missing,
 * the fix failed, or it came with (Located) or without (Unknown) the network it names.
 */
package app.contentfilter

sealed class LocationResult {
    object NeedPermission : LocationResult()
    object LocationOff : LocationResult()
    object Failed : LocationResult()
    object Unknown : LocationResult()
    data class Located(val issue: String) : LocationResult()
}
