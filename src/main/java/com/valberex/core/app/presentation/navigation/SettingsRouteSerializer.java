/*
 * Supplies the KSerializer held in RouteSelectSerializer.INSTANCE whenever serializer() is called.
 */
package com.valberex.core.app.presentation.navigation;

import kotlinx.serialization.KSerializer;

public final class SettingsRouteSerializer {
    public final KSerializer serializer() {
        return RouteSelectSerializer.INSTANCE;
    }
}
