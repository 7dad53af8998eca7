/*
 * Declares the serializable type-safe routes of the ownership-transfer graph, each holding a
 * TransferOwnershipReason. The outer route and both nested destinations return serializer objects
 * from app.transfer, and the outer companion also holds an element-writing helper.
 */
package com.valberex.core.transfer_ownership

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.EnumSerializer
import route.RouteEvent

@kotlinx.serialization.Serializable
data class TransferOwnershipRoute(
    val reason: TransferOwnershipReason,
) : RouteEvent {
    companion object {
        /** The reason's serializer, at the descriptor's index 0 (serialization plugin style). */
        @JvmStatic
        fun childSerializers(): Array<KSerializer<*>> =
            arrayOf(EnumSerializer("com.valberex.core.transfer_ownership.TransferOwnershipReason", TransferOwnershipReason.entries.toTypedArray()))

        @JvmStatic
        fun `write$Self$core_release`(self: TransferOwnershipRoute, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            @Suppress("UNCHECKED_CAST")
            output.encodeSerializableElement(serialDesc, 0, childSerializers()[0] as KSerializer<TransferOwnershipReason>, self.reason)
        }

        /**
         * Serialization of this route goes through this object.
         */
        fun serializer(): KSerializer<TransferOwnershipRoute> = app.transfer.TransferOwnershipRouteSerializer
    }

    @kotlinx.serialization.Serializable
    data class SelectAction(
        val reason: TransferOwnershipReason,
    ) : RouteEvent {
        companion object {
            fun serializer(): KSerializer<SelectAction> = app.transfer.SelectActionSerializer
        }
    }

    @kotlinx.serialization.Serializable
    data class Users(
        val reason: TransferOwnershipReason,
    ) : RouteEvent {
        companion object {
            fun serializer(): KSerializer<Users> = app.transfer.UsersRouteSerializer
        }
    }
}
