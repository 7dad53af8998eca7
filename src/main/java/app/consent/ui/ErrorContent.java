package app.consent.ui;

import If.e_2;

import app.ui10.ScreenRenderer;

import vf.A_2;

import y0.p_2;

/**
 * Stateless singleton; use INSTANCE rather than creating new instances.
 */
public final class ErrorContent implements e_2 {
    public static final ErrorContent INSTANCE = new ErrorContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        p_2 composer = (p_2) obj;
        // Draws the error card unless (obj2 & 11) equals exactly 2 and composer.z() returns true.
        // In that case only composer.M() runs.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.z()) {
            ScreenRenderer.renderSectionCard(mc.q_2.h(R.string.consent_error_title, composer), null, null, null, null, false, null, null, null, null, composer, 0, 1022);
        } else {
            composer.M();
        }
        return A_2.a;
    }
}
