package com.valberex.core.onboarding.presentation.sign_up;

import app.util4.KSerializer;

public final class SignUpConfirmSerializer {
    public final KSerializer serializer() {
        // Always returns the shared TermsSerializer instance.
        return TermsSerializer.instance;
    }
}
