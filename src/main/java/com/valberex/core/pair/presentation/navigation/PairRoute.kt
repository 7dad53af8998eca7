/*
 * Declares the type-safe routes of the pairing flow. The PairRoute object names the graph, and its
 * nested data classes name its destinations; each exposes a serializer() returning a fixed
 * serializer instance.
 */
package com.valberex.core.pair.presentation.navigation

import com.valberex.core.pair.domain.PairInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import route.RouteEvent
import serializers.ObjectSerializer

@Serializable
data object PairRoute : RouteEvent {
    /**
     * Serializes the graph route as a singleton from its fully qualified name and the PairRoute
     * instance, with an empty array as the third argument.
     */
    fun serializer(): KSerializer<PairRoute> = ObjectSerializer("com.valberex.core.pair.presentation.navigation.PairRoute", PairRoute, arrayOf())

    @Serializable
    data class Scan(val shouldPair: Boolean) : RouteEvent {
        companion object {
            fun serializer(): KSerializer<Scan> = ScanSerializer
        }
    }

    @Serializable
    data class Code(val shouldPair: Boolean) : RouteEvent {
        companion object {
            fun serializer(): KSerializer<Code> = CodeSerializer
        }
    }

    @Serializable
    data class Qr(val shouldPair: Boolean) : RouteEvent {
        companion object {
            fun serializer(): KSerializer<Qr> = QrSerializer
        }
    }

    @Serializable
    data class Name(val pairInfo: PairInfo) : RouteEvent {
        companion object {
            fun serializer(): KSerializer<Name> = VehicleNameSerializer
        }
    }

}
