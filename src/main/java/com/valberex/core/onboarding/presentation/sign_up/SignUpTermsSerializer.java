/*
 * Supplies the KSerializer held in PasswordSerializer.INSTANCE whenever serializer() is called.
 */
package com.valberex.core.onboarding.presentation.sign_up;

import kotlinx.serialization.KSerializer;

public final class SignUpTermsSerializer {
    public final KSerializer serializer() {
        return PasswordSerializer.INSTANCE;
    }
}
