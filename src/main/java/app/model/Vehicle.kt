/*
 * A vehicle record. Both of its derived checks read only the access type.
 */
package app.model

data class Vehicle(
    val id: Long,
    val serial: String,
    val name: String?,
    val imageUrl: String?,
    val accessType: OwnerType,
    val color: String?,
    val frameNumber: String?,
    val brand: String?,
    val model: String?
) {
    /**
     * Computed once, at construction. It is true only when the access type is Owner.
     */
    val hasLimitedAccessType: Boolean = accessType is Owner
    /**
     * The when has one branch for Business and one for Owner. An owner counts only when it has at
     * least one sub user.
     */
    fun hasPositiveAccess(): Boolean = when (accessType) {
        is Business -> false
        is Owner -> accessType.subUsersCount > 0
    }
}
