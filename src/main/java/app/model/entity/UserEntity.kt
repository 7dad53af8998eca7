/*
 * Immutable user record where only id is required and every other field may be null.
 */
package app.model.entity

data class UserEntity(
    val id: Long,
    val email: String?,
    val name: String?,
    val stravaId: Long?,
    val isMarketingAllowed: Boolean?,
)
