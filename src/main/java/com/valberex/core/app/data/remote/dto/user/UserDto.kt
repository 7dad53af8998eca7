package com.valberex.core.app.data.remote.dto.user

import kotlinx.serialization.Serializable
import com.valberex.core.app.data.remote.dto.VehicleDto

/**
 * A null pairedVehicle decodes, but a present one needs every required VehicleDto field.
 */
@Serializable
data class UserDto(val id: Long, val pairedVehicle: VehicleDto?, val email:String?, val name:String?, val stravaUserId:Long?, val marketingConsent:Boolean?)
