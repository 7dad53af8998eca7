/*
 * Supplies the KSerializer held in TermsSerializer.INSTANCE whenever serializer() is called.
 */
package com.valberex.core.onboarding.presentation.sign_up;

import kotlinx.serialization.KSerializer;

public final class SignUpConfirmSerializer {
    public final KSerializer serializer() {
        return TermsSerializer.INSTANCE;
    }
}
