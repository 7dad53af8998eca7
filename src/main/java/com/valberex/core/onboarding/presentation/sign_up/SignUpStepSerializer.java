package com.valberex.core.onboarding.presentation.sign_up;

import app.util4.KSerializer;

public final class SignUpStepSerializer {
    public final KSerializer serializer() {
        // Always returns the shared BirthDateSerializer instance.
        return BirthDateSerializer.instance;
    }
}
