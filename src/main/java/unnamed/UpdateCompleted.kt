/*
 * An update outcome for a completed update that carries its external versions.
 */
package unnamed

data class UpdateCompleted(
    override val externalVersions: ExternalVersions
) : UpdateOutcome
