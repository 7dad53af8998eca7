package com.valberex.core.app.presentation.navigation;

import app.util4.KSerializer;

public final class SlidesRouteSerializer {
    public final KSerializer serializer() {
        // Always returns the shared SignInEmailSerializer instance.
        return SignInEmailSerializer.instance;
    }
}
