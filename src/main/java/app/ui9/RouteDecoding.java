package app.ui9;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavType;
import androidx.navigation.SavedStateHandleKt;
import java.util.Map;
import kotlin.reflect.KClass;
import kotlin.reflect.KType;

/**
 * Decodes a type-safe navigation route from a SavedStateHandle for a route class known only at
 * run time: the non-reified form of SavedStateHandle.toRoute (Navigation's published internal).
 */
public final class RouteDecoding {
    private RouteDecoding() {
    }

    public static Object toRoute(SavedStateHandle handle, KClass<?> route, Map<KType, ? extends NavType<?>> typeMap) {
        return SavedStateHandleKt.internalToRoute(handle, route, typeMap);
    }
}
