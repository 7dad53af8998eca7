/*
 * Returns the static ShareImageSerializer.INSTANCE from this package as a KSerializer.
 */
package app.trip.cache;

import kotlinx.serialization.KSerializer;

public final class LocationPointEntitySerializers
{
    public final KSerializer serializer() {
        return ShareImageSerializer.INSTANCE;
    }
}
