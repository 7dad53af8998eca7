package com.valberex.core.app.presentation.navigation;

import app.util4.KSerializer;

public final class HomeRouteSerializer {
    public final KSerializer serializer() {
        // Always returns the shared ActivityDetailSerializer instance.
        return ActivityDetailSerializer.instance;
    }
}
