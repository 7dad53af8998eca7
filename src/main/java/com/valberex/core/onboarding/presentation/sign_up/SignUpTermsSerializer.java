package com.valberex.core.onboarding.presentation.sign_up;

import app.util4.KSerializer;

public final class SignUpTermsSerializer {
    public final KSerializer serializer() {
        // Always returns the shared PasswordSerializer instance.
        return PasswordSerializer.instance;
    }
}
