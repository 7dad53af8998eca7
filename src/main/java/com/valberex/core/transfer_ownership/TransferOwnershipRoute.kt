package com.valberex.core.transfer_ownership

import route.RouteEvent

/**
 * Each route repeats the reason so every screen in the flow can read it.
 */
@kotlinx.serialization.Serializable
data class TransferOwnershipRoute(
    val reason: TransferOwnershipReason,
) : RouteEvent {

    @kotlinx.serialization.Serializable
    data class SelectAction(
        val reason: TransferOwnershipReason,
    ) : RouteEvent

    @kotlinx.serialization.Serializable
    data class Users(
        val reason: TransferOwnershipReason,
    ) : RouteEvent
}
