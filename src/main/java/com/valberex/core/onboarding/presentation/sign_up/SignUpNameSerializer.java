package com.valberex.core.onboarding.presentation.sign_up;

import app.util4.KSerializer;

public final class SignUpNameSerializer {
    public final KSerializer serializer() {
        // Always returns the shared EmailSerializer instance.
        return EmailSerializer.instance;
    }
}
