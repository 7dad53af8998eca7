/*
 * Defines the app's navigation destinations as a tree of serializable objects and data classes
 * nested inside the sealed interface AppRoute, each implementing RouteEvent. Screens without
 * arguments are data objects whose serializer() passes ObjectSerializer the fully qualified path
 * and the instance. Screens with arguments are data classes with serialization pieces written out
 * by hand. One piece is a constructor that rebuilds the instance from a bitmask of the fields a
 * decoder saw. The other is a write$Self function that encodes fields by element index, and
 * serializer() returns a separately defined serializer object. Container objects such as Dashboard
 * or Settings are routes themselves and also group their sub-screens.
 */
package com.valberex.core.app.presentation.navigation

import route.RouteEvent
import com.valberex.core.intro_slides.domain.SlidesType
import com.valberex.core.intro_slides.domain.SlidesTypeSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import serializers.ObjectSerializer

/**
 * The nested types implement RouteEvent, not AppRoute, so AppRoute has no subtypes here and acts
 * only as the outer name of the tree; a when over AppRoute cannot list these destinations.
 */
sealed interface AppRoute {

    @Serializable
    data object Welcome : RouteEvent {
        /**
         * The expression body builds a new ObjectSerializer on every call, and the serial name is
         * a hard-coded copy of the qualified path, so renaming or moving the object leaves this
         * string unchanged unless it is edited too.
         */
        fun serializer(): KSerializer<Welcome> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.Welcome", Welcome, arrayOf())
    }

    @Serializable
    data object SignIn : RouteEvent {

        /**
         * SignIn is both a destination and the container for the sign-in screens below, each of
         * which has its own serial name built on this prefix.
         */
        fun serializer(): KSerializer<SignIn> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.SignIn", SignIn, arrayOf())

        @Serializable
        data object Options : RouteEvent {
            fun serializer(): KSerializer<Options> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.SignIn.Options", Options, arrayOf())
        }

        /**
         * Email is the only route whose field has a default value. Whether Email() is called with
         * no argument or the decoder did not see the field, email becomes "". In the constructor,
         * seen0 = 0 gives (0 and 1) == 0 and therefore "", while seen0 = 1 casts the decoded
         * value.
         */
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
                    // The email element is written only when it differs from the default or when
                    // the encoder asks for defaults. Under a format that omits defaults, Email()
                    // writes nothing. Decoding it then sees bit 0 clear and restores "".
                    if (output.shouldEncodeElementDefault(serialDesc, 0) || self.email != "") {
                        output.encodeStringElement(serialDesc, 0, self.email)
                    }
                }

                // Unlike the data objects, this companion returns one standalone serializer object
                // instead of building a serializer on each call.
                fun serializer(): KSerializer<Email> = SignInEmailSerializer
            }
        }

        /**
         * Here email has no default, so a decoded ForgotPasswordEmail always needs the field.
         */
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
                    // Bit 0 of seen0 marks email as decoded. With seen0 = 0, (1 and 0) = 0 is not
                    // 1, so decoding fails with a missing-field error against
                    // ForgotPasswordEmailSerializer's descriptor.
                    if (1 != (1 and seen0)) throwMissingFieldException(seen0, 1, ForgotPasswordEmailSerializer.descriptor)
                    // A set bit with a null value still fails at this point, because casting null
                    // to the non-null String throws.
                    email as String
                },
            )

            companion object {
                @JvmStatic
                fun `write$Self$core_release`(self: ForgotPasswordEmail, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                    // Email is written on every call, because there is no default that could be
                    // skipped.
                    output.encodeStringElement(serialDesc, 0, self.email)
                }

                fun serializer(): KSerializer<ForgotPasswordEmail> = ForgotPasswordEmailSerializer
            }
        }

        /**
         * Both fields are required, and they share one bitmask: bit 0 is requestId and bit 1 is
         * email.
         */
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
                    // The mask 3 covers both bits, and the check sits in the first argument so it
                    // runs before either cast. For example, seen0 = 1 gives (3 and 1) = 1, which
                    // is not 3, so a missing email is reported as a missing field rather than as a
                    // failed cast.
                    if (3 != (3 and seen0)) throwMissingFieldException(seen0, 3, ForgotPasswordPinSerializer.descriptor)
                    requestId as String
                },
                email as String,
            )

            companion object {
                @JvmStatic
                fun `write$Self$core_release`(self: ForgotPasswordPin, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                    // Indices 0 and 1 correspond to bits 0 and 1 of seen0 in the constructor, so
                    // adding or reordering fields means changing both places and the descriptor
                    // together.
                    output.encodeStringElement(serialDesc, 0, self.requestId)
                    output.encodeStringElement(serialDesc, 1, self.email)
                }

                fun serializer(): KSerializer<ForgotPasswordPin> = ForgotPasswordPinSerializer
            }
        }

        /**
         * This class has the same fields and checks as ForgotPasswordPin but its own serializer
         * object, so the two decode to distinct types.
         */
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
                    // This is the same two-bit check as in ForgotPasswordPin, reported against
                    // ForgotPasswordResetSerializer's descriptor.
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

    /**
     * The single field is a SlidesType, which goes through a dedicated serializer instead of a
     * primitive encode call.
     */
    @Serializable
    data class DorraLio(val type: SlidesType) : RouteEvent {
        /** The constructor the written-out serializer calls (serialization plugin style). */
        @Suppress("DEPRECATION_ERROR")
        constructor(
            seen0: Int,
            type: SlidesType?,
            serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
        ) : this(
            kotlin.run {
                // Without bit 0 the route cannot be built, because type has no default.
                if (1 != (1 and seen0)) throwMissingFieldException(seen0, 1, DorraLioSerializer.descriptor)
                type as SlidesType
            },
        )

        companion object {
            @JvmStatic
            fun `write$Self$core_release`(self: DorraLio, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                // SlidesTypeSerializer.serializer() supplies the serializer for element 0. The
                // decoder must read that element with a matching serializer for the value to
                // round-trip.
                output.encodeSerializableElement(serialDesc, 0, SlidesTypeSerializer.serializer(), self.type)
            }

            fun serializer(): KSerializer<DorraLio> = DorraLioSerializer
        }
    }

    @Serializable
    data object ReferralKey : RouteEvent {
        fun serializer(): KSerializer<ReferralKey> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.ReferralKey", ReferralKey, arrayOf())
    }

    @Serializable
    data object Dashboard : RouteEvent {

        /**
         * Dashboard is a route as well as a container. Its nested Main is a different type from
         * Map.Main, and the qualified serial names keep the two apart.
         */
        fun serializer(): KSerializer<Dashboard> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.Dashboard", Dashboard, arrayOf())

        @Serializable
        data object LocationPermission : RouteEvent {
            fun serializer(): KSerializer<LocationPermission> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.Dashboard.LocationPermission", LocationPermission, arrayOf())
        }

        @Serializable
        data object LocationDisabled : RouteEvent {
            fun serializer(): KSerializer<LocationDisabled> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.Dashboard.LocationDisabled", LocationDisabled, arrayOf())
        }

        @Serializable
        data object Main : RouteEvent {
            fun serializer(): KSerializer<Main> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.Dashboard.Main", Main, arrayOf())
        }

        /**
         * propertyIndex is accepted as any Int the decoder reads, including negative values,
         * because nothing here checks its range.
         */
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
                    // If the decoder never saw propertyIndex, this throws instead of defaulting to
                    // 0.
                    if (1 != (1 and seen0)) throwMissingFieldException(seen0, 1, SelectPropertySerializer.descriptor)
                    propertyIndex as Int
                },
            )

            companion object {
                @JvmStatic
                fun `write$Self$core_release`(self: SelectProperty, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                    // The index is written as a plain Int element at position 0, on every call.
                    output.encodeIntElement(serialDesc, 0, self.propertyIndex)
                }

                fun serializer(): KSerializer<SelectProperty> = SelectPropertySerializer
            }
        }

    }

    @Serializable
    data object FirmwareUpdate : RouteEvent {

        /**
         * FirmwareUpdate is a destination and also groups the update states below, each with its
         * own qualified serial name.
         */
        fun serializer(): KSerializer<FirmwareUpdate> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.FirmwareUpdate", FirmwareUpdate, arrayOf())

        @Serializable
        data object Available : RouteEvent {
            fun serializer(): KSerializer<Available> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.FirmwareUpdate.Available", Available, arrayOf())
        }

        @Serializable
        data object Ongoing : RouteEvent {
            fun serializer(): KSerializer<Ongoing> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.FirmwareUpdate.Ongoing", Ongoing, arrayOf())
        }

        /**
         * Inside FirmwareUpdate the simple name Error refers to this class, so kotlin.Error needs
         * its full name there. The message is kept as a String, so the route encodes as a single
         * string element.
         */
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
                    // A decoded Error with no message is rejected instead of carrying an empty
                    // string.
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
        data object Success : RouteEvent {
            fun serializer(): KSerializer<Success> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.FirmwareUpdate.Success", Success, arrayOf())
        }
    }

    /**
     * Inside AppRoute the simple name Map refers to this object, so kotlin.collections.Map must be
     * written in full anywhere in this interface.
     */
    @Serializable
    data object Map : RouteEvent {

        fun serializer(): KSerializer<Map> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.Map", Map, arrayOf())

        @Serializable
        data object Main : RouteEvent {
            // Map.Main and Dashboard.Main share a simple name, so code that imports both has to
            // qualify them.
            fun serializer(): KSerializer<Main> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.Map.Main", Main, arrayOf())
        }

        @Serializable
        data object RouteSearch : RouteEvent {
            fun serializer(): KSerializer<RouteSearch> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.Map.RouteSearch", RouteSearch, arrayOf())
        }

        /**
         * Both destination fields are required, so a decoded RouteSelect never has only one of
         * them.
         */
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
                    // Bit 0 is destinationId and bit 1 is destinationTitle. With seen0 = 2, (3 and
                    // 2) = 2, so a missing id throws.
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

    /**
     * Inside Activity the simple name List refers to the nested object, not to
     * kotlin.collections.List.
     */
    @Serializable
    data object Activity : RouteEvent {

        fun serializer(): KSerializer<Activity> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.Activity", Activity, arrayOf())

        @Serializable
        data object List : RouteEvent {
            fun serializer(): KSerializer<List> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.Activity.List", List, arrayOf())
        }

        /**
         * Detail needs both Long identifiers, and they share a two-bit mask: bit 0 is id and bit 1
         * is eventId.
         */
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
                    // seen0 = 2 means only eventId was decoded; (3 and 2) = 2 is not 3, so
                    // decoding throws before either cast.
                    if (3 != (3 and seen0)) throwMissingFieldException(seen0, 3, ActivityDetailSerializer.descriptor)
                    id as Long
                },
                eventId as Long,
            )

            companion object {
                @JvmStatic
                fun `write$Self$core_release`(self: Detail, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                    // Both values are written as Long elements in the order id then eventId,
                    // matching the bit order used by the constructor.
                    output.encodeLongElement(serialDesc, 0, self.id)
                    output.encodeLongElement(serialDesc, 1, self.eventId)
                }

                fun serializer(): KSerializer<Detail> = ActivityDetailSerializer
            }
        }
    }

    @Serializable
    data object Settings : RouteEvent {

        /**
         * Settings is a destination and the root of the settings screens. Only its General and
         * Account children are routes themselves.
         */
        fun serializer(): KSerializer<Settings> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.Settings", Settings, arrayOf())

        @Serializable
        data object All : RouteEvent {
            fun serializer(): KSerializer<All> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.Settings.All", All, arrayOf())
        }

        @Serializable
        data object General : RouteEvent {

            fun serializer(): KSerializer<General> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.Settings.General", General, arrayOf())

            @Serializable
            data object Display : RouteEvent {
                fun serializer(): KSerializer<Display> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.Settings.General.Display", Display, arrayOf())
            }

            @Serializable
            data object HomeScreen : RouteEvent {
                fun serializer(): KSerializer<HomeScreen> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.Settings.General.HomeScreen", HomeScreen, arrayOf())
            }

            @Serializable
            data object Language : RouteEvent {
                fun serializer(): KSerializer<Language> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.Settings.General.Language", Language, arrayOf())
            }

            /**
             * Inside General the simple name Unit refers to this object, so a function declared
             * here that returns nothing would need kotlin.Unit in full.
             */
            @Serializable
            data object Unit : RouteEvent {
                /**
                 * KSerializer<Unit> here is a serializer for this object, not for kotlin.Unit.
                 */
                fun serializer(): KSerializer<Unit> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.Settings.General.Unit", Unit, arrayOf())
            }
        }

        @Serializable
        data object About : RouteEvent {
            fun serializer(): KSerializer<About> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.Settings.About", About, arrayOf())
        }

        @Serializable
        data object Account : RouteEvent {

            fun serializer(): KSerializer<Account> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.Settings.Account", Account, arrayOf())

            @Serializable
            data object EditName : RouteEvent {
                fun serializer(): KSerializer<EditName> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.Settings.Account.EditName", EditName, arrayOf())
            }
        }

        object Faq {

            @Serializable
            data object List : RouteEvent {
                fun serializer(): KSerializer<List> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.Settings.Faq.List", List, arrayOf())
            }

            /**
             * The FAQ entry id is required and has no default.
             */
            @Serializable
            data class Detail(val id: Long) : RouteEvent {
                /** The constructor the written-out serializer calls (serialization plugin style). */
                @Suppress("DEPRECATION_ERROR")
                constructor(
                    seen0: Int,
                    id: Long?,
                    serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
                ) : this(
                    kotlin.run {
                        // If bit 0 is clear, decoding throws a missing-field error against
                        // FaqDetailSerializer's descriptor.
                        if (1 != (1 and seen0)) throwMissingFieldException(seen0, 1, FaqDetailSerializer.descriptor)
                        id as Long
                    },
                )

                companion object {
                    @JvmStatic
                    fun `write$Self$core_release`(self: Detail, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                        output.encodeLongElement(serialDesc, 0, self.id)
                    }

                    fun serializer(): KSerializer<Detail> = FaqDetailSerializer
                }
            }
        }

        /**
         * Notification is a grouping object like Faq. It is not a route and has no serializer.
         */
        object Notification {

            @Serializable
            data object List : RouteEvent {
                fun serializer(): KSerializer<List> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.Settings.Notification.List", List, arrayOf())
            }

            /**
             * Like Email, this route tolerates a missing field, but a clear bit 0 yields null here
             * instead of a default value.
             */
            @Serializable
            data class Detail(val id: Long?) : RouteEvent {
                /** The constructor the written-out serializer calls (serialization plugin style). */
                @Suppress("DEPRECATION_ERROR")
                constructor(
                    seen0: Int,
                    id: Long?,
                    serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
                ) : this(
                    // Built without an id (a push's deep link carries it in its intent), the id is null.
                    if (1 != (1 and seen0)) null else id,
                )

                companion object {
                    @JvmStatic
                    fun `write$Self$core_release`(self: Detail, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                        // id is written on every call, with no default check unlike Email. A null
                        // value goes through the nullable element path with LongSerializer.
                        output.encodeNullableSerializableElement(serialDesc, 0, LongSerializer, self.id)
                    }

                    fun serializer(): KSerializer<Detail> = NotificationDetailSerializer
                }
            }
        }
    }

    /**
     * TripComplete is a top-level route with no fields, not nested under Map or Activity.
     */
    @Serializable
    data object TripComplete : RouteEvent {
        fun serializer(): KSerializer<TripComplete> = ObjectSerializer("com.valberex.core.app.presentation.navigation.AppRoute.TripComplete", TripComplete, arrayOf())
    }
}
