/*
 * Supplies the KSerializer held in LocationSearchDataResponseDtoSerializer.instance whenever
 * serializer() is called.
 */
package com.valberex.core.map.data;

import kotlinx.serialization.KSerializer;

public final class MapDataSerializers {
    public final KSerializer serializer() {
        return LocationSearchDataResponseDtoSerializer.instance;
    }
}
