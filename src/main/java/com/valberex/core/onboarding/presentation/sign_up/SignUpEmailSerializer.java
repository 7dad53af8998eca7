package com.valberex.core.onboarding.presentation.sign_up;

import app.util4.KSerializer;

public final class SignUpEmailSerializer {
    public final KSerializer serializer() {
        // Always returns the shared GenderSerializer instance.
        return GenderSerializer.instance;
    }
}
