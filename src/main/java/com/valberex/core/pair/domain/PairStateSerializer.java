package com.valberex.core.pair.domain;

import app.util4.KSerializer;

public final class PairStateSerializer {
    public final KSerializer serializer() {
        // Always returns the shared InvitationCodeSerializer instance.
        return InvitationCodeSerializer.instance;
    }
}
