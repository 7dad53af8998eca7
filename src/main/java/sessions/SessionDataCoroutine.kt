package sessions

/** Collects session data updates and keeps the latest value in memory. */
internal suspend fun SessionDetailsService.sessionDataCoroutine() {
    // Each emission overwrites sessionDetails, so only the latest value is kept.
    sessionDataFlow.collect { sessionData ->
        sessionDetails = sessionData
    }
}
