package com.valberex.core.vehicle_settings.presentation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException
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
    data class UserDetail(val id: Long) : RouteEvent {
        /** The constructor the written-out serializer calls (serialization plugin style). */
        @Suppress("DEPRECATION_ERROR")
        constructor(
            seen0: Int,
            id: Long?,
            serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ) : this(
            kotlin.run {
                if (1 != (1 and seen0)) throwMissingFieldException(seen0, 1, UserDetailSerializer.descriptor)
                id as Long
            },
        )

        companion object {
            @JvmStatic
            fun `write$Self$core_release`(self: UserDetail, output: CompositeEncoder, serialDesc: SerialDescriptor) {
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
