/*
 * Supplies the KSerializer held in FirmwareUpdateErrorSerializer.INSTANCE whenever serializer() is
 * called.
 */
package com.valberex.core.app.presentation.navigation;

import kotlinx.serialization.KSerializer;

public final class ProfileRouteSerializer {
    public final KSerializer serializer() {
        return FirmwareUpdateErrorSerializer.INSTANCE;
    }
}
