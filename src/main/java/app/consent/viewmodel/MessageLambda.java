/*
 * Defers a call to SerializationSupport.showPaywallScreen for a stored NavActionHandler. invoke
 * checks that the second argument is an Integer, then passes the handler, the composer and d_2.d0
 * of changed with bit 0 set.
 */
package app.consent.viewmodel;

import If.e_2;

import app.ui8.SerializationSupport;

import vf.A_2;

import y0.d_2;
import androidx.compose.runtime.Composer;

public final class MessageLambda implements e_2 {
    public final int variant;
    public final NavActionHandler handler;
    public final int changed;

    /**
     * Arguments arrive as (handler, changed, variant).
     */
    public MessageLambda(NavActionHandler navActionHandler, int i, int i2) {
        this.variant = i2;
        this.handler = navActionHandler;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Variant 0 and the default branch make the same call, so the stored variant does not
        // change what runs.
        switch (this.variant) {
            case 0:
                SerializationSupport.showPaywallScreen(this.handler, composer, d_2.d0(this.changed | 1));
                break;
            default:
                SerializationSupport.showPaywallScreen(this.handler, composer, d_2.d0(this.changed | 1));
                break;
        }
        return A_2.a;
    }
}
