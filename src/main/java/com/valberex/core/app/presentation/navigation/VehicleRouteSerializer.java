/*
 * Supplies the KSerializer held in ForgotPasswordEmailSerializer.INSTANCE whenever serializer() is
 * called.
 */
package com.valberex.core.app.presentation.navigation;

import kotlinx.serialization.KSerializer;

public final class VehicleRouteSerializer {
    public final KSerializer serializer() {
        return ForgotPasswordEmailSerializer.INSTANCE;
    }
}
