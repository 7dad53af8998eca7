/*
 * Supplies the KSerializer held in VehicleNameSerializer.INSTANCE whenever serializer() is called.
 */
package com.valberex.core.pair.presentation.navigation;

import kotlinx.serialization.KSerializer;

public final class PairNavScanSerializer {
    public final KSerializer serializer() {
        return VehicleNameSerializer.INSTANCE;
    }
}
