/*
 * Supplies the KSerializer held in LegacyVehicleDto.$serializer.INSTANCE whenever serializer() is
 * called.
 */
package com.valberex.core.app.data.local;

import kotlinx.serialization.KSerializer;

public final class LocalCacheSerializers {
    public final KSerializer serializer() {
        return LegacyVehicleDto.$serializer.INSTANCE;
    }
}
