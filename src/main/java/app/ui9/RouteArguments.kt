package app.ui9

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavType
import kotlin.reflect.KClass
import kotlin.reflect.KType

/** The route a view model was opened with, decoded from its SavedStateHandle with the route's custom nav types. */
fun UiHelper.Companion.createViewModel(
    savedStateHandle: SavedStateHandle,
    route: KClass<*>,
    typeMap: Map<KType, NavType<*>>,
): Any = RouteDecoding.toRoute(savedStateHandle, route, typeMap)
