package com.valberex.core.onboarding.presentation.sign_up;

import app.util4.KSerializer;

public final class SignUpPasswordSerializer {
    public final KSerializer serializer() {
        // Always returns the shared NameSerializer instance.
        return NameSerializer.instance;
    }
}
