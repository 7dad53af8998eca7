/*
 * Resumes a suspended updateMarketingConsent call on MarketingConsentUpdater: invokeSuspend stores
 * the delivered value in result, flags label, and re-enters that method with this object as its
 * continuation.
 */
package app.continuation;

import Bf.c_2;

public final class FlagContinuation extends c_2 {

    public boolean enabled;

    public int label;

    public MarketingConsentUpdater updater;

    public Object result;

    public final MarketingConsentUpdater flags;

    public FlagContinuation(MarketingConsentUpdater marketingConsentUpdater, c_2 continuation) {
        super(continuation);
        this.flags = marketingConsentUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks label as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.flags.updateMarketingConsent(false, this);
    }
}
