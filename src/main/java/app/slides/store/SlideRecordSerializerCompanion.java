package app.slides.store;

import kotlinx.serialization.KSerializer;

/**
 * Returns the shared GetSlidesResponseSerializer instance as this companion's KSerializer.
 */
public final class SlideRecordSerializerCompanion {
    public final KSerializer serializer() {
        return GetSlidesResponseSerializer.INSTANCE;
    }
}
