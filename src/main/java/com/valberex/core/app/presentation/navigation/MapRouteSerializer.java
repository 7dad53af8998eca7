/*
 * Supplies the KSerializer held in SelectPropertySerializer.INSTANCE whenever serializer() is
 * called.
 */
package com.valberex.core.app.presentation.navigation;

import kotlinx.serialization.KSerializer;

public final class MapRouteSerializer {
    public final KSerializer serializer() {
        return SelectPropertySerializer.INSTANCE;
    }
}
