package unnamed

/**
 * The external update status when no external update is running; like every UpdateOutcome it
 * carries the module's external versions.
 */
data class NoUpdateOngoing(
    override val externalVersions: ExternalVersions
) : UpdateOutcome
