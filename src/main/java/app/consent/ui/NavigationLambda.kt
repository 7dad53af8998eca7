/*
 * Bundles small callbacks for navigation options, screen transitions, drawing, key selection and
 * JSON setup into one Function1, with caseIndex picking the branch. invoke casts its single
 * argument to the type that branch expects. It returns either Unit after changing a builder or
 * scope, or a value such as a transition, a key or a serializer. Cases 1, 3 and 13 create
 * instances 2, 4 and 14 as their popUpTo blocks, so those index pairs must stay in step.
 */
package app.consent.ui

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import app.entries.ListEntry
import app.connection.state.NavigationRoutes.shouldSkipTransition as isSameScreen
import app.navigation.popUpToStart
import app.text.TextOption
import com.valberex.core.app.presentation.navigation.AppRoute
import com.valberex.core.subscription.presentation.SubscriptionRoute
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KClass

// Navigation, transition, drawing and serialization callbacks, selected by caseIndex.
class NavigationLambda(
    val caseIndex: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        0 -> {
            (arg as NavOptionsBuilder).popUpToStart()
            Unit
        }
        1 -> {
            val options = arg as NavOptionsBuilder
            // The nested instance sets inclusive, so SubscriptionRoute itself is removed as well
            // as the entries above it.
            options.popUpTo(SubscriptionRoute, NavigationLambda(2) as PopUpToBuilder.() -> Unit)
            Unit
        }
        2 -> {
            (arg as PopUpToBuilder).inclusive = true
            Unit
        }
        3 -> {
            val options = arg as NavOptionsBuilder
            options.popUpTo(SubscriptionRoute, NavigationLambda(4) as PopUpToBuilder.() -> Unit)
            Unit
        }
        4 -> {
            (arg as PopUpToBuilder).inclusive = true
            Unit
        }
        5 -> {
            // Cases 5, 9, 17 and 25 only check the argument's type and return Unit; a wrong type
            // throws.
            arg as String
            Unit
        }
        6 -> {
            val builder = arg as JsonBuilder
            // Unknown JSON fields are skipped instead of failing the decode. With explicitNulls
            // off, null properties are left out when encoding, and absent nullable ones decode as
            // null.
            builder.ignoreUnknownKeys = true
            builder.explicitNulls = false
            Unit
        }
        7 -> {
            val options = arg as NavOptionsBuilder
            // Without a popUpTo block, inclusive stays false, so Welcome remains on the stack and
            // only the entries above it are removed.
            options.popUpTo(AppRoute.Welcome)
            Unit
        }
        8 -> {
            (arg as NavOptionsBuilder).popUpToStart()
            Unit
        }
        9 -> {
            arg as String
            Unit
        }
        10 -> {
            (arg as NavOptionsBuilder).popUpToStart()
            Unit
        }
        11 -> {
            arg as AnimatedContentTransitionScope<*>
            EnterTransition.None
        }
        12 -> {
            (arg as NavOptionsBuilder).popUpToStart()
            Unit
        }
        13 -> {
            val options = arg as NavOptionsBuilder
            options.popUpTo(SubscriptionRoute, NavigationLambda(14) as PopUpToBuilder.() -> Unit)
            Unit
        }
        14 -> {
            (arg as PopUpToBuilder).inclusive = true
            Unit
        }
        15 -> {
            val options = arg as NavOptionsBuilder
            options.popUpToStart()
            // Navigating to the destination already on top reuses that entry rather than adding a
            // copy.
            options.launchSingleTop = true
            Unit
        }
        16 -> {
            val scope = arg as ContentDrawScope
            // The content is drawn first so the rectangle covers it. With stops at 0.85 and 1.0, a
            // 1000px-tall area keeps its top 850px clear and shades to black over the last 150px.
            scope.drawContent()
            // Gradient over the lowest part of the content
            scope.drawRect(Brush.verticalGradient(0.85f to Color.Transparent, 1.0f to Color.Black))
            Unit
        }
        17 -> {
            arg as Placeable.PlacementScope
            Unit
        }
        18 -> {
            (arg as NavOptionsBuilder).popUpToStart()
            Unit
        }
        19 -> {
            val scope = arg as AnimatedContentTransitionScope<NavBackStackEntry>
            // When isSameScreen holds for the two entries, the old screen only fades out;
            // otherwise it slides out to the right. Case 20 pairs with this branch.
            if (isSameScreen(scope.initialState, scope.targetState)) {
                fadeOut()
            } else {
                scope.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right)
            }
        }
        20 -> {
            val scope = arg as AnimatedContentTransitionScope<NavBackStackEntry>
            if (isSameScreen(scope.initialState, scope.targetState)) {
                EnterTransition.None
            } else {
                scope.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left)
            }
        }
        21 -> {
            arg as AnimatedContentTransitionScope<*>
            ExitTransition.None
        }
        22 -> {
            arg as AnimatedContentTransitionScope<*>
            fadeIn()
        }
        23 -> {
            arg as AnimatedContentTransitionScope<*>
            // The incoming screen fades in over 220ms after a 90ms delay, while the outgoing one
            // fades out in 90ms, so the two fades do not overlap; using null sets no size
            // transform.
            with(arg) { fadeIn(tween(220, delayMillis = 90)) togetherWith fadeOut(tween(90)) using null }
        }
        24 -> (arg as TextOption).key
        25 -> {
            arg as Boolean
            Unit
        }
        26 -> {
            // Serializer lookup, falling back to a polymorphic one for interfaces
            val kClass = arg as KClass<Any>
            // When serializerOrNull finds nothing, interfaces fall back to a PolymorphicSerializer
            // and any other class yields null.
            kClass.serializerOrNull() ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null
        }
        27 -> {
            val kClass = arg as KClass<Any>
            (kClass.serializerOrNull() ?: if (kClass.isInterface()) PolymorphicSerializer(kClass) else null)?.nullable
        }
        28 -> (arg as ListEntry).id
        else -> {
            (arg as JsonBuilder).ignoreUnknownKeys = true
            Unit
        }
    }
}
