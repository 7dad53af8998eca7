/*
 * Supplies the KSerializer held in NameSerializer.INSTANCE whenever serializer() is called.
 */
package com.valberex.core.onboarding.presentation.sign_up;

import kotlinx.serialization.KSerializer;

public final class SignUpPasswordSerializer {
    public final KSerializer serializer() {
        return NameSerializer.INSTANCE;
    }
}
