package app.route.serialization

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.dialog
import kotlin.reflect.KType

/**
 * Registers route [T] as a sheet over the screen below it: a dialog destination (no bottom-sheet
 * navigator is on the class path), so the screen below stays on the back stack and back dismisses it.
 */
inline fun <reified T : Any> NavGraphBuilder.bottomSheet(
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    noinline content: @Composable (NavBackStackEntry) -> Unit,
) = dialog<T>(typeMap = typeMap, content = content)
