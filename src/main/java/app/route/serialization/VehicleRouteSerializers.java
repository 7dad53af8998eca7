/*
 * Returns the static FaqDetailSerializer.INSTANCE as a KSerializer; the class holds no state of
 * its own.
 */
package app.route.serialization;

import com.valberex.core.app.presentation.navigation.FaqDetailSerializer;
import kotlinx.serialization.KSerializer;

public final class VehicleRouteSerializers
{
    public final KSerializer serializer() {
        return FaqDetailSerializer.INSTANCE;
    }
}
