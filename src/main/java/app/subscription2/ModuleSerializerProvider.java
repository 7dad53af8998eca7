/*
 * serializer() hands out SubscriptionPackageDtoSerializer.INSTANCE as a kotlinx KSerializer.
 */
package app.subscription2;

import kotlinx.serialization.KSerializer;

public final class ModuleSerializerProvider {
    public final KSerializer serializer() {
        return SubscriptionPackageDtoSerializer.INSTANCE;
    }
}
