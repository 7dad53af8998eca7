package com.valberex.core.pair.presentation.navigation;

import app.util4.KSerializer;

public final class PairNavStartSerializer {
    public final KSerializer serializer() {
        // Always returns the shared CodeSerializer instance.
        return CodeSerializer.instance;
    }
}
