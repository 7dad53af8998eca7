/*
 * Defines the sign-up flow's navigation routes as serializable route events. Each nested step
 * route carries every value from the step before it plus one new one: Terms holds pairInfo, Email
 * adds isMarketingAllowed, Password adds email, Name adds password, BirthDate adds name, and
 * Gender adds birthDateMillis. Each step's companion has a write$Self that writes its fields
 * through a CompositeEncoder in declaration order with fixed indexes starting at 0. Its
 * serializer() returns that class's own serializer object.
 */
package com.valberex.core.onboarding.presentation.sign_up

import com.valberex.core.pair.domain.PairInfo
import serializers.ObjectSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import navigation.RouteEvent

@Serializable
public data object SignUpRoute : RouteEvent {
    /**
     * Builds the object's serializer from three things: the fully qualified class name as the
     * serial name, the singleton instance itself, and an empty array.
     */
    fun serializer(): KSerializer<SignUpRoute> = ObjectSerializer("com.valberex.core.onboarding.presentation.sign_up.SignUpRoute", SignUpRoute, arrayOf())


    @Serializable
    public data class Terms(
        val pairInfo: PairInfo,
    ) : RouteEvent {
        companion object {
            /** Writes each element in order (serialization plugin style). */
            @JvmStatic
            fun `write$Self`(self: Terms, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                // Index 0 must match the first element of the descriptor passed in as serialDesc.
                // PairInfo is written as a nested structure through its own serializer, not as a
                // primitive.
                output.encodeSerializableElement(serialDesc, 0, PairInfo.serializer(), self.pairInfo)
            }

            /**
             * Returns TermsSerializer, the object that supplies the descriptor write$Self indexes
             * into.
             */
            fun serializer(): KSerializer<Terms> = TermsSerializer
        }
    }

    @Serializable
    public data class Email(
        val pairInfo: PairInfo,
        val isMarketingAllowed: Boolean,
    ) : RouteEvent {
        companion object {
            /** Writes each element in order (serialization plugin style). */
            @JvmStatic
            fun `write$Self`(self: Email, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                // Email repeats Terms' element 0 unchanged, so pairInfo keeps the same index
                // across every step.
                output.encodeSerializableElement(serialDesc, 0, PairInfo.serializer(), self.pairInfo)
                // The flag added by this step takes the next free index, 1.
                output.encodeBooleanElement(serialDesc, 1, self.isMarketingAllowed)
            }

            /**
             * Returns EmailSerializer, whose descriptor must list pairInfo then isMarketingAllowed
             * for indexes 0 and 1 to line up.
             */
            fun serializer(): KSerializer<Email> = EmailSerializer
        }
    }

    @Serializable
    public data class Password(
        val pairInfo: PairInfo,
        val isMarketingAllowed: Boolean,
        val email: String,
    ) : RouteEvent {
        companion object {
            /** Writes each element in order (serialization plugin style). */
            @JvmStatic
            fun `write$Self`(self: Password, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                output.encodeSerializableElement(serialDesc, 0, PairInfo.serializer(), self.pairInfo)
                output.encodeBooleanElement(serialDesc, 1, self.isMarketingAllowed)
                // The email is written as a plain string element at index 2.
                output.encodeStringElement(serialDesc, 2, self.email)
            }

            /**
             * Returns PasswordSerializer, which must describe three elements in this order.
             */
            fun serializer(): KSerializer<Password> = PasswordSerializer
        }
    }

    @Serializable
    public data class Name(
        val pairInfo: PairInfo,
        val isMarketingAllowed: Boolean,
        val email: String,
        val password: String,
    ) : RouteEvent {
        companion object {
            /** Writes each element in order (serialization plugin style). */
            @JvmStatic
            fun `write$Self`(self: Name, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                output.encodeSerializableElement(serialDesc, 0, PairInfo.serializer(), self.pairInfo)
                output.encodeBooleanElement(serialDesc, 1, self.isMarketingAllowed)
                output.encodeStringElement(serialDesc, 2, self.email)
                // The password is written at index 3 as a plain string, the same way as email.
                output.encodeStringElement(serialDesc, 3, self.password)
            }

            fun serializer(): KSerializer<Name> = NameSerializer
        }
    }

    @Serializable
    public data class BirthDate(
        val pairInfo: PairInfo,
        val isMarketingAllowed: Boolean,
        val email: String,
        val password: String,
        val name: String,
    ) : RouteEvent {
        companion object {
            /** Writes each element in order (serialization plugin style). */
            @JvmStatic
            fun `write$Self`(self: BirthDate, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                output.encodeSerializableElement(serialDesc, 0, PairInfo.serializer(), self.pairInfo)
                output.encodeBooleanElement(serialDesc, 1, self.isMarketingAllowed)
                output.encodeStringElement(serialDesc, 2, self.email)
                output.encodeStringElement(serialDesc, 3, self.password)
                // Index 4 holds the name, so BirthDate writes five elements, numbered 0 through 4.
                output.encodeStringElement(serialDesc, 4, self.name)
            }

            /**
             * Returns BirthDateSerializer, whose descriptor must have five elements in this order.
             */
            fun serializer(): KSerializer<BirthDate> = BirthDateSerializer
        }
    }

    @Serializable
    public data class Gender(
        val pairInfo: PairInfo,
        val isMarketingAllowed: Boolean,
        val email: String,
        val password: String,
        val name: String,
        val birthDateMillis: Long,
    ) : RouteEvent {
        companion object {
            /** Writes each element in order (serialization plugin style). */
            @JvmStatic
            fun `write$Self`(self: Gender, output: CompositeEncoder, serialDesc: SerialDescriptor) {
                output.encodeSerializableElement(serialDesc, 0, PairInfo.serializer(), self.pairInfo)
                output.encodeBooleanElement(serialDesc, 1, self.isMarketingAllowed)
                output.encodeStringElement(serialDesc, 2, self.email)
                output.encodeStringElement(serialDesc, 3, self.password)
                output.encodeStringElement(serialDesc, 4, self.name)
                // The birth date travels as a Long element at index 5, so Gender writes six
                // elements, numbered 0 through 5.
                output.encodeLongElement(serialDesc, 5, self.birthDateMillis)
            }

            /**
             * Returns GenderSerializer, the last step's serializer, whose descriptor must list all
             * six fields in this order.
             */
            fun serializer(): KSerializer<Gender> = GenderSerializer
        }
    }
}
