package com.valberex.core.app.presentation.navigation

import route.RouteEvent
import com.valberex.core.intro_slides.domain.SlidesType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Routes implement RouteEvent, not AppRoute, so this sealed interface only groups their names and
 * has no subtypes.
 */
sealed interface AppRoute {

    @Serializable
    data object Welcome : RouteEvent

    @Serializable
    data object SignIn : RouteEvent {

        @Serializable
        data object Options : RouteEvent

        @Serializable
        data class Email(val email: String = "") : RouteEvent {
            /** The constructor the written-out serializer calls (serialization plugin style). */
            @Suppress("DEPRECATION_ERROR")
            constructor(
                seen0: Int,
                email: String?,
                serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
            ) : this(if (seen0 and 1 == 0) "" else email as String)

            companion object {
                @JvmStatic
                fun `write$Self$core_release`(self: Email, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                    if (output.shouldEncodeElementDefault(serialDesc, 0) || self.email != "") {
                        output.encodeStringElement(serialDesc, 0, self.email)
                    }
                }

                fun serializer(): KSerializer<Email> = SignInEmailSerializer
            }
        }

        @Serializable
        data class ForgotPasswordEmail(val email: String) : RouteEvent {
            /** The constructor the written-out serializer calls (serialization plugin style). */
            @Suppress("DEPRECATION_ERROR")
            constructor(
                seen0: Int,
                email: String?,
                serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
            ) : this(
                kotlin.run {
                    if (1 != (1 and seen0)) throwMissingFieldException(seen0, 1, ForgotPasswordEmailSerializer.descriptor)
                    email as String
                },
            )

            companion object {
                @JvmStatic
                fun `write$Self$core_release`(self: ForgotPasswordEmail, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                    output.encodeStringElement(serialDesc, 0, self.email)
                }

                fun serializer(): KSerializer<ForgotPasswordEmail> = ForgotPasswordEmailSerializer
            }
        }

        @Serializable
        data class ForgotPasswordPin(val requestId: String, val email: String) : RouteEvent {
            /** The constructor the written-out serializer calls (serialization plugin style). */
            @Suppress("DEPRECATION_ERROR")
            constructor(
                seen0: Int,
                requestId: String?,
                email: String?,
                serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
            ) : this(
                kotlin.run {
                    if (3 != (3 and seen0)) throwMissingFieldException(seen0, 3, ForgotPasswordPinSerializer.descriptor)
                    requestId as String
                },
                email as String,
            )

            companion object {
                @JvmStatic
                fun `write$Self$core_release`(self: ForgotPasswordPin, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                    output.encodeStringElement(serialDesc, 0, self.requestId)
                    output.encodeStringElement(serialDesc, 1, self.email)
                }

                fun serializer(): KSerializer<ForgotPasswordPin> = ForgotPasswordPinSerializer
            }
        }

        @Serializable
        data class ForgotPasswordReset(val requestId: String, val email: String) : RouteEvent {
            /** The constructor the written-out serializer calls (serialization plugin style). */
            @Suppress("DEPRECATION_ERROR")
            constructor(
                seen0: Int,
                requestId: String?,
                email: String?,
                serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
            ) : this(
                kotlin.run {
                    if (3 != (3 and seen0)) throwMissingFieldException(seen0, 3, ForgotPasswordResetSerializer.descriptor)
                    requestId as String
                },
                email as String,
            )

            companion object {
                @JvmStatic
                fun `write$Self$core_release`(self: ForgotPasswordReset, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                    output.encodeStringElement(serialDesc, 0, self.requestId)
                    output.encodeStringElement(serialDesc, 1, self.email)
                }

                fun serializer(): KSerializer<ForgotPasswordReset> = ForgotPasswordResetSerializer
            }
        }

    }

    @Serializable
    data class DorraLio(val type: SlidesType) : RouteEvent

    @Serializable
    data object ReferralKey : RouteEvent

    @Serializable
    data object Dashboard : RouteEvent {

        @Serializable
        data object LocationPermission : RouteEvent

        @Serializable
        data object LocationDisabled : RouteEvent

        @Serializable
        data object Main : RouteEvent

        @Serializable
        data class SelectProperty(val propertyIndex: Int) : RouteEvent {
            /** The constructor the written-out serializer calls (serialization plugin style). */
            @Suppress("DEPRECATION_ERROR")
            constructor(
                seen0: Int,
                propertyIndex: Int?,
                serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
            ) : this(
                kotlin.run {
                    if (1 != (1 and seen0)) throwMissingFieldException(seen0, 1, SelectPropertySerializer.descriptor)
                    propertyIndex as Int
                },
            )

            companion object {
                @JvmStatic
                fun `write$Self$core_release`(self: SelectProperty, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                    output.encodeIntElement(serialDesc, 0, self.propertyIndex)
                }

                fun serializer(): KSerializer<SelectProperty> = SelectPropertySerializer
            }
        }

    }

    @Serializable
    data object FirmwareUpdate : RouteEvent {

        @Serializable
        data object Available : RouteEvent

        @Serializable
        data object Ongoing : RouteEvent

        @Serializable
        data class Error(val error: String) : RouteEvent {
            /** The constructor the written-out serializer calls (serialization plugin style). */
            @Suppress("DEPRECATION_ERROR")
            constructor(
                seen0: Int,
                error: String?,
                serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
            ) : this(
                kotlin.run {
                    if (1 != (1 and seen0)) throwMissingFieldException(seen0, 1, FirmwareUpdateErrorSerializer.descriptor)
                    error as String
                },
            )

            companion object {
                @JvmStatic
                fun `write$Self$core_release`(self: Error, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                    output.encodeStringElement(serialDesc, 0, self.error)
                }

                fun serializer(): KSerializer<Error> = FirmwareUpdateErrorSerializer
            }
        }

        @Serializable
        data object Success : RouteEvent
    }

    /**
     * Inside AppRoute, Map names this route rather than kotlin.collections.Map.
     */
    @Serializable
    data object Map : RouteEvent {

        @Serializable
        data object Main : RouteEvent

        @Serializable
        data object RouteSearch : RouteEvent

        @Serializable
        data class RouteSelect(
            val destinationId: String,
            val destinationTitle: String
        ) : RouteEvent {
            /** The constructor the written-out serializer calls (serialization plugin style). */
            @Suppress("DEPRECATION_ERROR")
            constructor(
                seen0: Int,
                destinationId: String?,
                destinationTitle: String?,
                serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
            ) : this(
                kotlin.run {
                    if (3 != (3 and seen0)) throwMissingFieldException(seen0, 3, RouteSelectSerializer.descriptor)
                    destinationId as String
                },
                destinationTitle as String,
            )

            companion object {
                @JvmStatic
                fun `write$Self$core_release`(self: RouteSelect, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                    output.encodeStringElement(serialDesc, 0, self.destinationId)
                    output.encodeStringElement(serialDesc, 1, self.destinationTitle)
                }

                fun serializer(): KSerializer<RouteSelect> = RouteSelectSerializer
            }
        }
    }

    @Serializable
    data object Activity : RouteEvent {

        @Serializable
        data object List : RouteEvent

        @Serializable
        data class Detail(val id: Long, val eventId: Long) : RouteEvent {
            /** The constructor the written-out serializer calls (serialization plugin style). */
            @Suppress("DEPRECATION_ERROR")
            constructor(
                seen0: Int,
                id: Long?,
                eventId: Long?,
                serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
            ) : this(
                kotlin.run {
                    if (3 != (3 and seen0)) throwMissingFieldException(seen0, 3, ActivityDetailSerializer.descriptor)
                    id as Long
                },
                eventId as Long,
            )

            companion object {
                @JvmStatic
                fun `write$Self$core_release`(self: Detail, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                    output.encodeLongElement(serialDesc, 0, self.id)
                    output.encodeLongElement(serialDesc, 1, self.eventId)
                }

                fun serializer(): KSerializer<Detail> = ActivityDetailSerializer
            }
        }
    }

    @Serializable
    data object Settings : RouteEvent {

        @Serializable
        data object All : RouteEvent

        @Serializable
        data object General : RouteEvent {

            @Serializable
            data object Display : RouteEvent

            @Serializable
            data object HomeScreen : RouteEvent

            @Serializable
            data object Language : RouteEvent

            /**
             * Within General, Unit names this object, not kotlin.Unit.
             */
            @Serializable
            data object Unit : RouteEvent
        }

        @Serializable
        data object About : RouteEvent

        @Serializable
        data object Account : RouteEvent {

            @Serializable
            data object EditName : RouteEvent
        }

        /**
         * Faq and Notification are neither routes nor serializable and only group their nested
         * routes.
         */
        object Faq {

            @Serializable
            data object List : RouteEvent

            @Serializable
            data class Detail(val id: Long) : RouteEvent
        }

        object Notification {

            @Serializable
            data object List : RouteEvent

            /**
             * A null id is allowed, so this route can be built without one.
             */
            @Serializable
            data class Detail(val id: Long?) : RouteEvent
        }
    }

    @Serializable
    data object TripComplete : RouteEvent
}
