/*
 * A successful VersionResult carrying ExternalVersions, printed with the label Success.
 */
package unnamed

data class ExternalVersionsSuccess(
  val externalVersions: ExternalVersions,
) : VersionResult {
  override fun toString(): String = "Success(externalVersions=$externalVersions)"
}
