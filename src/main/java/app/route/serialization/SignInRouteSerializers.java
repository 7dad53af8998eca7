/*
 * Returns the static DorraLioSerializer.INSTANCE as a KSerializer; the class holds no state of its
 * own.
 */
package app.route.serialization;

import com.valberex.core.app.presentation.navigation.DorraLioSerializer;
import kotlinx.serialization.KSerializer;

public final class SignInRouteSerializers
{
    public final KSerializer serializer() {
        return DorraLioSerializer.INSTANCE;
    }
}
