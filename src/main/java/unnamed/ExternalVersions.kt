/*
 * Holds two integer versions, each of which may be null on its own.
 */
package unnamed

data class ExternalVersions(
    val version1: Int?,
    val version2: Int?,
) {
}
