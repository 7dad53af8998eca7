package unnamed

/** Outcome of an external update; every outcome carries the versions it ended with. */
interface UpdateOutcome {
    val externalVersions: ExternalVersions
}
