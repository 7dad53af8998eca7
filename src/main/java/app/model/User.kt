package app.model

/**
 * Only id is required; email, name, stravaId and the marketing flag may be null.
 */
data class User(
    val id: Long,
    val email: String?,
    val name: String?,
    val stravaId: Long?,
    val isMarketingAllowed: Boolean?
)
