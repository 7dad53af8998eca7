package com.valberex.core.theft_report.presentation

import kotlinx.serialization.Serializable
import route.RouteEvent

/**
 * Nested destinations are separate serializable types, and only ContactInfo and LegalNotice carry
 * arguments.
 */
@Serializable
data object GarvoTiaRoute: RouteEvent {
    @Serializable
    data object Data: RouteEvent
    @Serializable
    data object Subscription: RouteEvent

    @Serializable
    data class ContactInfo(
        val vehicleColor: String,
        val vehicleModel: String,
        val vehicleFrameNumber: String,
        val vehicleBrand: String
    ): RouteEvent

    /**
     * Fields mirror ContactInfo one for one.
     */
    @Serializable
    data class LegalNotice(
        val vehicleColor: String,
        val vehicleModel: String,
        val vehicleFrameNumber: String,
        val vehicleBrand: String
    ): RouteEvent
}
