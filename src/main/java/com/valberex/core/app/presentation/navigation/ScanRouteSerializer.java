/*
 * Supplies the KSerializer held in ForgotPasswordResetSerializer.INSTANCE whenever serializer() is
 * called.
 */
package com.valberex.core.app.presentation.navigation;

import kotlinx.serialization.KSerializer;

public final class ScanRouteSerializer {
    public final KSerializer serializer() {
        return ForgotPasswordResetSerializer.INSTANCE;
    }
}
