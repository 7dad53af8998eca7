/*
 * A two-argument suspend lambda whose body asks its FocusRequester for focus once and then returns
 * Unit without ever suspending. invoke goes through create, so each run works on a fresh instance
 * bound to the same requester.
 */
package app.coroutine.trip;

import androidx.compose.ui.focus.FocusRequester;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import m0.b_2;

public final class UpdateTripContinuation extends SuspendLambda implements Function2<Object, Object, Object>
{
    public final FocusRequester pageSource;
    
    public UpdateTripContinuation(final FocusRequester pageSource, final Continuation continuation2) {
        super(2, continuation2);
        this.pageSource = pageSource;
    }
    
    @Override
    public final Continuation create(final Object o, final Continuation continuation2) {
        return new UpdateTripContinuation(this.pageSource, continuation2);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A non-null first argument that is not a CoroutineScope throws ClassCastException here,
        // before any focus request is made.
        return ((UpdateTripContinuation)this.create((CoroutineScope)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        b_2.h0(o);
        // Reached only after b_2.h0 returns normally for the incoming result.
        this.pageSource.requestFocus();
        return Unit.INSTANCE;
    }
}
