package com.valberex.core.pair.domain;

import app.util4.KSerializer;

public final class PairInfoSerializer {
    public final KSerializer serializer() {
        // Always returns the shared SerialSerializer instance.
        return SerialSerializer.instance;
    }
}
