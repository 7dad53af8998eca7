/*
 * Supplies the KSerializer held in QrSerializer.INSTANCE whenever serializer() is called.
 */
package com.valberex.core.pair.presentation.navigation;

import kotlinx.serialization.KSerializer;

public final class PairNavConfirmSerializer {
    public final KSerializer serializer() {
        return QrSerializer.INSTANCE;
    }
}
