/*
 * Supplies the KSerializer held in LegacyUserDto.$serializer.INSTANCE whenever serializer() is
 * called.
 */
package com.valberex.core.app.data.local;

import kotlinx.serialization.KSerializer;

public final class LocalSettingsSerializers {
    public final KSerializer serializer() {
        return LegacyUserDto.$serializer.INSTANCE;
    }
}
