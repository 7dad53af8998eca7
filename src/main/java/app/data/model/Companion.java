package app.data.model;

import app.util4.KSerializer;

public final class Companion {
    /**
     * Returns the shared RegisterUserRequestDtoSerializer instance for this model.
     */
    public final KSerializer serializer() {
        return RegisterUserRequestDtoSerializer.INSTANCE;
    }
}
