/*
 * The per-app list of a tunnel request: the packages and whether they are the only ones routed
 * (include) or the ones left out.
 */
package app.screenstate

data class PackageFilter(val packages: List<String>, val include: Boolean)
