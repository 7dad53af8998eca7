/*
 * Supplies the KSerializer held in InvitationCodeSerializer.INSTANCE whenever serializer() is
 * called.
 */
package com.valberex.core.pair.domain;

import kotlinx.serialization.KSerializer;

public final class PairStateSerializer {
    public final KSerializer serializer() {
        return InvitationCodeSerializer.INSTANCE;
    }
}
