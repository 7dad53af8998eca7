/*
 * Supplies the KSerializer held in SerialSerializer.INSTANCE whenever serializer() is called.
 */
package com.valberex.core.pair.domain;

import kotlinx.serialization.KSerializer;

public final class PairInfoSerializer {
    public final KSerializer serializer() {
        return SerialSerializer.INSTANCE;
    }
}
