/*
 * Suspend lambda that combines two booleans into a Pair. invoke copies both into a fresh instance
 * of arity 3 bound to the given continuation. It then returns whatever the body yields at once,
 * not Unit.
 */
package app.map.location;

import kotlin.Pair;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function3;

public final class VisibilityPair extends SuspendLambda implements Function3<Object, Object, Object, Object> {
  public boolean isEnabled, isLoading;
  public VisibilityPair(int param, Continuation continuation) {
    super(param, continuation);
  }

  @Override
  public final Object invoke(Object o, Object o2, Object o3) {
      boolean val1 = (Boolean) o;
      boolean val2 = (Boolean) o2;
      Continuation continuation = (Continuation)o3;
      VisibilityPair func = new VisibilityPair(3, continuation);
      func.isEnabled = val1;
      func.isLoading = val2;
      // Example: invoke(true, false, cont) returns Pair(true, false).
      return func.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object object) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // rethrows when the incoming result is a failure
      m0.b_2.h0(object);
      // Boxes the stored fields in argument order, with isEnabled first and isLoading second.
      return new Pair(Boolean.valueOf(isEnabled), Boolean.valueOf(isLoading));
  }
}
