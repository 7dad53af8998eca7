/*
 * Supplies the KSerializer held in GenderSerializer.INSTANCE whenever serializer() is called.
 */
package com.valberex.core.onboarding.presentation.sign_up;

import kotlinx.serialization.KSerializer;

public final class SignUpEmailSerializer {
    public final KSerializer serializer() {
        return GenderSerializer.INSTANCE;
    }
}
