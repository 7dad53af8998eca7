/*
 * Supplies the KSerializer held in CodeSerializer.INSTANCE whenever serializer() is called.
 */
package com.valberex.core.pair.presentation.navigation;

import kotlinx.serialization.KSerializer;

public final class PairNavStartSerializer {
    public final KSerializer serializer() {
        return CodeSerializer.INSTANCE;
    }
}
