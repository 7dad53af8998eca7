/*
 * Supplies the KSerializer held in ForgotPasswordPinSerializer.INSTANCE whenever serializer() is
 * called.
 */
package com.valberex.core.app.presentation.navigation;

import kotlinx.serialization.KSerializer;

public final class PairRouteSerializer {
    public final KSerializer serializer() {
        return ForgotPasswordPinSerializer.INSTANCE;
    }
}
