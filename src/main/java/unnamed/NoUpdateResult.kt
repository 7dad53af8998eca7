/*
 * Update-check result that carries only the external versions, labelled NoUpdate in toString.
 */
package unnamed

data class NoUpdateResult(
    override val externalVersions: ExternalVersions
) : UpdateCheckResult {

    override fun toString(): String {
        return "NoUpdate(externalVersions=$externalVersions)"
    }

}
