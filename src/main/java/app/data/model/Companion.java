/*
 * Hands out the single shared RegisterUserRequestDtoSerializer instance as a KSerializer.
 */
package app.data.model;

import kotlinx.serialization.KSerializer;

public final class Companion {
    public final KSerializer serializer() {
        return RegisterUserRequestDtoSerializer.INSTANCE;
    }
}
