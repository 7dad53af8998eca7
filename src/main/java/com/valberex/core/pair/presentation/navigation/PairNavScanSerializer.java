package com.valberex.core.pair.presentation.navigation;

import app.util4.KSerializer;

public final class PairNavScanSerializer {
    public final KSerializer serializer() {
        // Always returns the shared VehicleNameSerializer instance.
        return VehicleNameSerializer.instance;
    }
}
