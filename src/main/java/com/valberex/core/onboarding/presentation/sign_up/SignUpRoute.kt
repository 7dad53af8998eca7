package com.valberex.core.onboarding.presentation.sign_up

import com.valberex.core.pair.domain.PairInfo
import kotlinx.serialization.Serializable
import navigation.RouteEvent

/**
 * Each nested route repeats every field of the one before it and adds one value, so a step can be
 * built only after the earlier steps' answers exist.
 */
@Serializable
public data object SignUpRoute : RouteEvent {

    @Serializable
    public data class Terms(
        val pairInfo: PairInfo,
    ) : RouteEvent

    @Serializable
    public data class Email(
        val pairInfo: PairInfo,
        val isMarketingAllowed: Boolean,
    ) : RouteEvent

    @Serializable
    public data class Password(
        val pairInfo: PairInfo,
        val isMarketingAllowed: Boolean,
        val email: String,
    ) : RouteEvent

    @Serializable
    public data class Name(
        val pairInfo: PairInfo,
        val isMarketingAllowed: Boolean,
        val email: String,
        val password: String,
    ) : RouteEvent

    @Serializable
    public data class BirthDate(
        val pairInfo: PairInfo,
        val isMarketingAllowed: Boolean,
        val email: String,
        val password: String,
        val name: String,
    ) : RouteEvent

    /**
     * The birth date is carried as a millisecond Long, not a date object.
     */
    @Serializable
    public data class Gender(
        val pairInfo: PairInfo,
        val isMarketingAllowed: Boolean,
        val email: String,
        val password: String,
        val name: String,
        val birthDateMillis: Long,
    ) : RouteEvent
}
