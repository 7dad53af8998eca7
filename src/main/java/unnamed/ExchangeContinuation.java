/*
 * Carries ExchangeHandler.exchange across a suspension, keeping the resume label and the value
 * passed back.
 */
package unnamed;

import exchange.ExchangeHandler;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExchangeContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ExchangeHandler exchangeHandler;

    public ExchangeContinuation(ExchangeHandler exchangeHandler, ContinuationImpl continuation) {
        super(continuation);
        this.exchangeHandler = exchangeHandler;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null, and the flagged label makes this call a resume of exchange
        // rather than a new exchange.
        return this.exchangeHandler.exchange(null, null, this);
    }
}
