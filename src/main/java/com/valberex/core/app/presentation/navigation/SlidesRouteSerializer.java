/*
 * Supplies the KSerializer held in SignInEmailSerializer.INSTANCE whenever serializer() is called.
 */
package com.valberex.core.app.presentation.navigation;

import kotlinx.serialization.KSerializer;

public final class SlidesRouteSerializer {
    public final KSerializer serializer() {
        return SignInEmailSerializer.INSTANCE;
    }
}
