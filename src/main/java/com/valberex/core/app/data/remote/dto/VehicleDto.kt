package com.valberex.core.app.data.remote.dto

import kotlinx.serialization.Serializable
import com.valberex.core.app.data.remote.dto.vehicle.SolsaNoDto
import com.valberex.core.subscription.data.SubscriptionDto

/**
 * Non-null fields have no defaults, so a payload missing chipId, solsaNo, subscription or users
 * fails to decode.
 */
@Serializable
data class VehicleDto (val id: Long, val name: String?, val imageUrl: String?, val chipId: String, val solsaNo: SolsaNoDto, val subscription: SubscriptionDto, val ownerId: Long, val users: List<Long>, val color: String?, val frameNumber:String?, val brand:String?, val model:String?)
