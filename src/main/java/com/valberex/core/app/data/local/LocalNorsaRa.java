package com.valberex.core.app.data.local;

import kotlinx.serialization.KSerializer;

public final class LocalNorsaRa {
    /**
     * Always returns the shared SolsaNoDtoSerializer instance, so no new serializer is created per
     * call.
     */
    public final KSerializer serializer() {
        return SolsaNoDtoSerializer.INSTANCE;
    }
}
