package app.consent.ui;

import If.e_2;

import app.ui10.ScreenRenderer;

import vf.A_2;

import androidx.compose.runtime.Composer;

/**
 * Stateless singleton; use INSTANCE rather than creating new instances.
 */
public final class ErrorContent implements e_2 {
    public static final ErrorContent INSTANCE = new ErrorContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Draws the error card unless (obj2 & 11) equals exactly 2 and composer.getSkipping() returns true.
        // In that case only composer.skipToGroupEnd() runs.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.getSkipping()) {
            ScreenRenderer.renderSectionCard(mc.q_2.h(R.string.consent_error_title, composer), null, null, null, null, false, null, null, null, null, composer, 0, 0, 1022);
        } else {
            composer.skipToGroupEnd();
        }
        return A_2.a;
    }
}
