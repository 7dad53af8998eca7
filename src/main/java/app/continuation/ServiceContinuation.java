/*
 * Resumes a suspended fetchPushToken call: invokeSuspend records the delivered value in result,
 * sets the top bit of stateBits, and calls fetchPushToken again with this continuation.
 */
package app.continuation;

import Bf.c_2;

public final class ServiceContinuation extends c_2 {

    public final PushTokenProvider tokenProvider;

    public int stateBits;

    public Object pendingTag;

    public String tag;

    public Object result;

    public ServiceContinuation(PushTokenProvider pushTokenProvider, c_2 continuation) {
        super(continuation);
        this.tokenProvider = pushTokenProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the top bit and leaves the lower state bits
        // untouched.
        this.stateBits |= Integer.MIN_VALUE;
        return this.tokenProvider.fetchPushToken(this);
    }
}
