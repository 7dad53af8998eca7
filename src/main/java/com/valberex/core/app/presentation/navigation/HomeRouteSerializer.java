/*
 * Supplies the KSerializer held in ActivityDetailSerializer.INSTANCE whenever serializer() is
 * called.
 */
package com.valberex.core.app.presentation.navigation;

import kotlinx.serialization.KSerializer;

public final class HomeRouteSerializer {
    public final KSerializer serializer() {
        return ActivityDetailSerializer.INSTANCE;
    }
}
