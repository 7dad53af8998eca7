package com.valberex.core.vehicle_settings.presentation

import kotlinx.serialization.Serializable
import route.RouteEvent

@Serializable
data object VehicleSettingsRoute : RouteEvent {
    @Serializable
    data object Settings : RouteEvent

    @Serializable
    data object VehiclePassport : RouteEvent

    @Serializable
    data object Users : RouteEvent

    @Serializable
    data object InviteVehicleUser : RouteEvent

    @Serializable
    data class UserDetail(
        val id: Long,
    ) : RouteEvent

    @Serializable
    data class SliderSetting(val id: String) : RouteEvent

    @Serializable
    data class RadioSetting(val id: String) : RouteEvent
}
