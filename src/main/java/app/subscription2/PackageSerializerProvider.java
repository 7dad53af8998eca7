/*
 * serializer() hands out SubscriptionDtoSerializer.INSTANCE as a kotlinx KSerializer.
 */
package app.subscription2;

import kotlinx.serialization.KSerializer;

public final class PackageSerializerProvider {
    public final KSerializer serializer() {
        return SubscriptionDtoSerializer.INSTANCE;
    }
}
