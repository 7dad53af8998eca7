/*
 * Returns the static TripLocationPointSerializer.INSTANCE from this package as a KSerializer.
 */
package app.trip.cache;

import kotlinx.serialization.KSerializer;

public final class TripSerializers
{
    public final KSerializer serializer() {
        return TripLocationPointSerializer.INSTANCE;
    }
}
