package com.valberex.core.pair.presentation.navigation;

import app.util4.KSerializer;

public final class PairNavConfirmSerializer {
    public final KSerializer serializer() {
        // Always returns the shared QrSerializer instance.
        return QrSerializer.instance;
    }
}
