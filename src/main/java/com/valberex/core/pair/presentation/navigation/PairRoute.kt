package com.valberex.core.pair.presentation.navigation

import com.valberex.core.pair.domain.PairInfo
import kotlinx.serialization.Serializable
import route.RouteEvent

@Serializable
data object PairRoute : RouteEvent {

    @Serializable
    data class Scan(val shouldPair: Boolean) : RouteEvent

    @Serializable
    data class Code(val shouldPair: Boolean) : RouteEvent

    @Serializable
    data class Qr(val shouldPair: Boolean) : RouteEvent

    /**
     * PairInfo is not a primitive, so registering this route needs a matching typeMap entry.
     */
    @Serializable
    data class Name(val pairInfo: PairInfo) : RouteEvent

}
