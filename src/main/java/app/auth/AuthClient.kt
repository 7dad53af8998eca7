package app.auth

/** Signs the user in with an email and password (the forgot-password flow logs in before the reset). */
interface AuthClient {
    suspend fun login(username: String, password: String)
}
