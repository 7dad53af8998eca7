/*
 * Returns the static NotificationDetailSerializer.INSTANCE as a KSerializer; the class holds no
 * fields, so instances are interchangeable.
 */
package app.route.serialization;

import com.valberex.core.app.presentation.navigation.NotificationDetailSerializer;
import kotlinx.serialization.KSerializer;

public final class SubscriptionRouteSerializers
{
    public final KSerializer serializer() {
        return NotificationDetailSerializer.INSTANCE;
    }
}
