package sessions

/** Session data read from the sessions DataStore. */
internal data class SessionData(val sessionId: String?) {
    /**
     * The printed label is FirebaseSessionsData, not this class's name.
     */
    override fun toString(): String = "FirebaseSessionsData(sessionId=$sessionId)"
}
