/*
 * Defines the vehicle settings navigation routes as serializable RouteEvent values. Screens
 * without parameters are data objects, and each one's serializer() builds an ObjectSerializer from
 * the object's fully qualified name, the object itself and an empty array. Routes that carry an id
 * are data classes. Each such class's companion points serializer() at a separate serializer
 * object and exposes a write function for its single field. The extra constructor on each data
 * class builds the route from a presence mask and a nullable value, and throws if the mask lacks
 * the id.
 */
package com.valberex.core.vehicle_settings.presentation

import kotlinx.serialization.KSerializer
import serializers.ObjectSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException
import route.RouteEvent

@Serializable
data object VehicleSettingsRoute : RouteEvent {
    /**
     * serializer() creates a new ObjectSerializer on every call. Each object passes its own fully
     * qualified name, so the nested routes get serial names that differ from this one and from
     * each other.
     */
    fun serializer(): KSerializer<VehicleSettingsRoute> = ObjectSerializer("com.valberex.core.vehicle_settings.presentation.VehicleSettingsRoute", VehicleSettingsRoute, arrayOf())

    @Serializable
    data object Settings : RouteEvent {
        fun serializer(): KSerializer<Settings> = ObjectSerializer("com.valberex.core.vehicle_settings.presentation.VehicleSettingsRoute.Settings", Settings, arrayOf())
    }

    @Serializable
    data object VehiclePassport : RouteEvent {
        fun serializer(): KSerializer<VehiclePassport> = ObjectSerializer("com.valberex.core.vehicle_settings.presentation.VehicleSettingsRoute.VehiclePassport", VehiclePassport, arrayOf())
    }

    @Serializable
    data object Users : RouteEvent {
        fun serializer(): KSerializer<Users> = ObjectSerializer("com.valberex.core.vehicle_settings.presentation.VehicleSettingsRoute.Users", Users, arrayOf())
    }

    @Serializable
    data object InviteVehicleUser : RouteEvent {
        fun serializer(): KSerializer<InviteVehicleUser> = ObjectSerializer("com.valberex.core.vehicle_settings.presentation.VehicleSettingsRoute.InviteVehicleUser", InviteVehicleUser, arrayOf())
    }

    /**
     * Unlike the object routes, this route carries a Long id, so it has a real element to encode
     * and decode rather than a single fixed instance.
     */
    @Serializable
    data class UserDetail(val id: Long) : RouteEvent {
        /** The constructor the written-out serializer calls (serialization plugin style). */
        @Suppress("DEPRECATION_ERROR")
        constructor(
            seen0: Int,
            id: Long?,
            serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ) : this(
            kotlin.run {
                // seen0 must have bit 1 set, meaning the id was decoded. With a seen0 of 0, this
                // throws using UserDetailSerializer's descriptor before the primary constructor
                // runs.
                if (1 != (1 and seen0)) throwMissingFieldException(seen0, 1, UserDetailSerializer.descriptor)
                id as Long
            },
        )

        companion object {
            @JvmStatic
            fun `write$Self$core_release`(self: UserDetail, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                // Writes only the id, as element 0. The caller must already have begun the
                // structure with serialDesc and is responsible for ending it.
                output.encodeLongElement(serialDesc, 0, self.id)
            }

            fun serializer(): KSerializer<UserDetail> = UserDetailSerializer
        }
    }

    @Serializable
    data class SliderSetting(val id: String) : RouteEvent {
        /** The constructor the written-out serializer calls (serialization plugin style). */
        @Suppress("DEPRECATION_ERROR")
        constructor(
            seen0: Int,
            id: String?,
            serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ) : this(
            kotlin.run {
                // As in UserDetail, a clear bit 1 throws before the String id is cast; here the
                // error is reported against SliderSettingSerializer's descriptor.
                if (1 != (1 and seen0)) throwMissingFieldException(seen0, 1, SliderSettingSerializer.descriptor)
                id as String
            },
        )

        companion object {
            @JvmStatic
            fun `write$Self$core_release`(self: SliderSetting, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                output.encodeStringElement(serialDesc, 0, self.id)
            }

            fun serializer(): KSerializer<SliderSetting> = SliderSettingSerializer
        }
    }

    @Serializable
    data class RadioSetting(val id: String) : RouteEvent {
        /** The constructor the written-out serializer calls (serialization plugin style). */
        @Suppress("DEPRECATION_ERROR")
        constructor(
            seen0: Int,
            id: String?,
            serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ) : this(
            kotlin.run {
                // RadioSetting repeats the same presence check and reports a missing id against
                // RadioSettingSerializer's descriptor.
                if (1 != (1 and seen0)) throwMissingFieldException(seen0, 1, RadioSettingSerializer.descriptor)
                id as String
            },
        )

        companion object {
            @JvmStatic
            fun `write$Self$core_release`(self: RadioSetting, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                output.encodeStringElement(serialDesc, 0, self.id)
            }

            fun serializer(): KSerializer<RadioSetting> = RadioSettingSerializer
        }
    }
}
