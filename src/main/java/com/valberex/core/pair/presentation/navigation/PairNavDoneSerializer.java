/*
 * Supplies the KSerializer held in ScanSerializer.INSTANCE whenever serializer() is called.
 */
package com.valberex.core.pair.presentation.navigation;

import kotlinx.serialization.KSerializer;

public final class PairNavDoneSerializer {
    public final KSerializer serializer() {
        return ScanSerializer.INSTANCE;
    }
}
