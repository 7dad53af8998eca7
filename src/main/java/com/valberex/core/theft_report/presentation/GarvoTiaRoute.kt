/*
 * Defines a route and its sub-routes as RouteEvent values, each with a serializer() that returns
 * its KSerializer. The object routes build a new ObjectSerializer on every call, keyed by a
 * literal qualified name and given an empty annotation array. ContactInfo and LegalNotice carry
 * the same four vehicle fields and return their own serializers.
 */
package com.valberex.core.theft_report.presentation

import kotlinx.serialization.Serializable
import serializers.ObjectSerializer
import kotlinx.serialization.KSerializer
import route.RouteEvent

@Serializable
data object GarvoTiaRoute: RouteEvent {
    /**
     * The serial name is a literal string, so moving or renaming the object leaves it unchanged.
     */
    fun serializer(): KSerializer<GarvoTiaRoute> = ObjectSerializer("com.valberex.core.theft_report.presentation.GarvoTiaRoute", GarvoTiaRoute, arrayOf())

    @Serializable
    data object Data: RouteEvent {
        fun serializer(): KSerializer<Data> = ObjectSerializer("com.valberex.core.theft_report.presentation.GarvoTiaRoute.Data", Data, arrayOf())
    }
    @Serializable
    data object Subscription: RouteEvent {
        fun serializer(): KSerializer<Subscription> = ObjectSerializer("com.valberex.core.theft_report.presentation.GarvoTiaRoute.Subscription", Subscription, arrayOf())
    }

    @Serializable
    data class ContactInfo(
        val vehicleColor: String,
        val vehicleModel: String,
        val vehicleFrameNumber: String,
        val vehicleBrand: String
    ): RouteEvent {
        companion object {
            fun serializer(): KSerializer<ContactInfo> = ContactInfoSerializer
        }
    }

    @Serializable
    data class LegalNotice(
        val vehicleColor: String,
        val vehicleModel: String,
        val vehicleFrameNumber: String,
        val vehicleBrand: String
    ): RouteEvent {
        companion object {
            fun serializer(): KSerializer<LegalNotice> = LegalNoticeSerializer
        }
    }
}
