package app.slides.store;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared SlideSerializer instance as this companion's KSerializer.
 */
public final class SlideBundleSerializerCompanion {
    public final KSerializer serializer() {
        return SlideSerializer.INSTANCE;
    }
}
