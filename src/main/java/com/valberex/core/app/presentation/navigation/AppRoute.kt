package com.valberex.core.app.presentation.navigation

import route.RouteEvent
import com.valberex.core.intro_slides.domain.SlidesType
import kotlinx.serialization.Serializable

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
        data class Email(val email: String = "") : RouteEvent

        @Serializable
        data class ForgotPasswordEmail(val email: String) : RouteEvent

        @Serializable
        data class ForgotPasswordPin(val requestId: String, val email: String) : RouteEvent

        @Serializable
        data class ForgotPasswordReset(val requestId: String, val email: String) : RouteEvent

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
        data class SelectProperty(val propertyIndex: Int) : RouteEvent

    }

    @Serializable
    data object FirmwareUpdate : RouteEvent {

        @Serializable
        data object Available : RouteEvent

        @Serializable
        data object Ongoing : RouteEvent

        @Serializable
        data class Error(val error: String) : RouteEvent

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
        ) : RouteEvent
    }

    @Serializable
    data object Activity : RouteEvent {

        @Serializable
        data object List : RouteEvent

        @Serializable
        data class Detail(val id: Long, val eventId: Long) : RouteEvent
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
