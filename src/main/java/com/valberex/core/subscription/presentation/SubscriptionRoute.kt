/*
 * Declares the subscription graph's route as a data object with five nested data object routes.
 * None of them holds a property, and each implements RouteEvent. Every object defines serializer()
 * to return an ObjectSerializer built from a literal serial name, the object itself and an empty
 * array. The nested objects' names are the parent's name plus their own suffix.
 */
package com.valberex.core.subscription.presentation

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import route.RouteEvent
import serializers.ObjectSerializer

/**
 * The subscription graph's route (NavActionHandler's navigation<SubscriptionRoute>, popped to by
 * NavigationLambda) and its screens' routes, as PairRoute holds its own.
 */
@Serializable
data object SubscriptionRoute : RouteEvent {
    /**
     * The serial name is a string literal, so it does not follow the object if the object is
     * renamed or moved to another package.
     */
    fun serializer(): KSerializer<SubscriptionRoute> = ObjectSerializer("com.valberex.core.subscription.presentation.SubscriptionRoute", SubscriptionRoute, arrayOf())

    /**
     * Each nested route repeats the same pattern, passing its own instance and its own dotted name
     * under SubscriptionRoute.
     */
    @Serializable
    data object Info : RouteEvent {
        fun serializer(): KSerializer<Info> = ObjectSerializer("com.valberex.core.subscription.presentation.SubscriptionRoute.Info", Info, arrayOf())
    }

    @Serializable
    data object Success : RouteEvent {
        fun serializer(): KSerializer<Success> = ObjectSerializer("com.valberex.core.subscription.presentation.SubscriptionRoute.Success", Success, arrayOf())
    }

    @Serializable
    data object Ad : RouteEvent {
        fun serializer(): KSerializer<Ad> = ObjectSerializer("com.valberex.core.subscription.presentation.SubscriptionRoute.Ad", Ad, arrayOf())
    }

    @Serializable
    data object PreApplied : RouteEvent {
        fun serializer(): KSerializer<PreApplied> = ObjectSerializer("com.valberex.core.subscription.presentation.SubscriptionRoute.PreApplied", PreApplied, arrayOf())
    }

    @Serializable
    data object ActivateLater : RouteEvent {
        /**
         * As with its siblings, the name string must stay unique among the routes, because it is
         * what this serializer is given to identify the object.
         */
        fun serializer(): KSerializer<ActivateLater> = ObjectSerializer("com.valberex.core.subscription.presentation.SubscriptionRoute.ActivateLater", ActivateLater, arrayOf())
    }
}
