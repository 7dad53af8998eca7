/*
 * Suspend lambda of two arguments that moves focus to a held FocusRequester. invoke builds a fresh
 * instance through create, bound to the continuation it is given, and runs that instance's body
 * synchronously. It then returns Unit. The body rethrows a failed incoming result before it
 * requests focus.
 */
package ui.actions;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
  public final FocusRequester store;
  public RefreshAction(FocusRequester ownerState, Continuation continuation) {
    super(2, continuation);

    this.store = ownerState;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    // Each call gets its own instance, and every instance shares the same FocusRequester.
    Continuation refreshAction = new RefreshAction(this.store, continuation);
    return refreshAction;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    Continuation continuation = (Continuation) obj2;
    // The first argument must be a CoroutineScope or the cast throws ClassCastException; create
    // otherwise ignores it.
    RefreshAction func = (RefreshAction) (Continuation) create((CoroutineScope) obj, continuation);
    Unit complete = Unit.INSTANCE;
    // The body's return value is dropped, so invoke always returns Unit.
    func.invokeSuspend(complete);
    return complete;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // rethrows when the incoming result is a failure
    m0.b_2.h0(obj);
    // Calls store.requestFocus exactly once per invocation.
    this.store.requestFocus();
    return Unit.INSTANCE;
  }
}
