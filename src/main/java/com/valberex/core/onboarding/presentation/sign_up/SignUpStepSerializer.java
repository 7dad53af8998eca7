/*
 * Supplies the KSerializer held in BirthDateSerializer.INSTANCE whenever serializer() is called.
 */
package com.valberex.core.onboarding.presentation.sign_up;

import kotlinx.serialization.KSerializer;

public final class SignUpStepSerializer {
    public final KSerializer serializer() {
        return BirthDateSerializer.INSTANCE;
    }
}
