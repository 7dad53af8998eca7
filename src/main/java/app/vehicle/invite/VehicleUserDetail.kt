package app.vehicle.invite

import com.valberex.core.vehicle_settings.data.VehicleUserDto

/** A vehicle user as the user detail screen shows them: the server's one name, split at its first space. */
data class VehicleUserDetail(val id: Long, val name: Name) {
    data class Name(val first: String, val last: String)

    constructor(user: VehicleUserDto) :
        this(user.id, Name(user.name.substringBefore(' '), user.name.substringAfter(' ', "")))
}
