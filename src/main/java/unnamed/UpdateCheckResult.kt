package unnamed

/** Result of checking for an external update; every result carries the current versions. */
interface UpdateCheckResult : UpdateFetchState {
    val externalVersions: ExternalVersions
}
