/*
 * Supplies the KSerializer held in EmailSerializer.INSTANCE whenever serializer() is called.
 */
package com.valberex.core.onboarding.presentation.sign_up;

import kotlinx.serialization.KSerializer;

public final class SignUpNameSerializer {
    public final KSerializer serializer() {
        return EmailSerializer.INSTANCE;
    }
}
