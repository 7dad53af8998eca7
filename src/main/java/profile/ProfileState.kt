package profile

/** The profile screen's state: the user's fields, whether they are being edited or saved, and the vehicle's details. */
data class ProfileState(
    val imageUrl: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val email: String = "",
    val phone: String = "",
    val address: String = "",
    val isEditing: Boolean = false,
    val isLoading: Boolean = false,
    val vehicleName: String = "",
    val serialNumber: String? = null,
    val modelName: String? = null,
    val modelYear: Int? = null,
)
