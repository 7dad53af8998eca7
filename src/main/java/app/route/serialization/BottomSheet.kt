package app.route.serialization

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestinationBuilder
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.get
import kotlin.reflect.KClass
import kotlin.reflect.KType
import sheets.SheetNavigator

/**
 * Registers route [T] as a sheet over the screen below it: a destination of the controller's sheet
 * navigator (which UiHelper.mainScreen adds), drawn in SheetNavHost's bottom-sheet layout, whose
 * content (SwitchedComposeLambda kind 13) closes it on Back.
 */
inline fun <reified T : Any> NavGraphBuilder.bottomSheet(
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    noinline content: @Composable (NavBackStackEntry) -> Unit,
) = destination(SheetDestinationBuilder(provider[SheetNavigator::class], T::class, typeMap, content))

/** Builds a sheet destination of [route] that draws [content]. */
class SheetDestinationBuilder(
    private val sheetNavigator: SheetNavigator,
    route: KClass<*>,
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>>,
    private val content: @Composable (NavBackStackEntry) -> Unit,
) : NavDestinationBuilder<SheetNavigator.Destination>(sheetNavigator, route, typeMap) {
    override fun instantiateDestination() = SheetNavigator.Destination(sheetNavigator) { entry -> content(entry) }
}
