package wa

/**
 * Contains the Firebase installation ID and authentication token.
 */
data class FirebaseInstallationId(
    val fid: String?,
    val authToken: String?,
)
