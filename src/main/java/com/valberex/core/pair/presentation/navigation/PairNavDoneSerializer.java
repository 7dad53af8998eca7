package com.valberex.core.pair.presentation.navigation;

import app.util4.KSerializer;

public final class PairNavDoneSerializer {
    public final KSerializer serializer() {
        // Always returns the shared ScanSerializer instance.
        return ScanSerializer.instance;
    }
}
