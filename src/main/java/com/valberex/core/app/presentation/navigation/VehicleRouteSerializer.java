package com.valberex.core.app.presentation.navigation;

import app.util4.KSerializer;

public final class VehicleRouteSerializer {
    public final KSerializer serializer() {
        // Always returns the shared ForgotPasswordEmailSerializer instance.
        return ForgotPasswordEmailSerializer.instance;
    }
}
