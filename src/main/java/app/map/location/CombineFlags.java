/*
 * Maps four boolean flags and a LocationState onto one Phase and publishes it on
 * repository.uiStateFlow. invoke copies its five arguments into a fresh instance bound to the
 * given continuation, then runs invokeSuspend at once. invokeSuspend reads those fields, picks a
 * phase and writes it with a compare-and-set loop. invoke returns Unit whichever phase was chosen.
 */
package app.map.location;

import Wf.y0_2;

import navigation.LocationState;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function6;

public final class CombineFlags extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
  /**
   * Owner of uiStateFlow, shared by every instance that invoke creates.
   */
  public final MapViewModel repository;
  public boolean first, second, third, fourth;

  public LocationState selected;
  public CombineFlags(MapViewModel repository, Continuation continuation) {
    super(6, continuation);
    this.repository = repository;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // rethrows when the incoming result is a failure
    m0.b_2.h0(obj);

    final boolean locationPermissionDenied = first;
    final boolean bleEnabled = second;
    final boolean preferencesLoaded = third;
    final boolean connectionError = fourth;
    final LocationState selectedId = selected;
    final kotlinx.coroutines.flow.MutableStateFlow stateFlow = repository.uiStateFlow;
    for (; ; ) {
      // Re-read on every pass, so the comparison always runs against the latest value, including
      // one another writer just stored.
      PhaseKind currentState = (PhaseKind) stateFlow.getValue();
      PhaseKind newValue = null;
      // Checked in order: LOADING when first is false and selected is not a running state, READY
      // when second is false and not running, then DONE when third is true, IDLE when fourth is
      // false, otherwise ERROR. Example: first=true, second=true, third=false, fourth=true gives
      // ERROR.
      if (!locationPermissionDenied && !app.ui8.SerializationSupport.isRunningState(selectedId)) {
        newValue = Phase.LOADING;
      }
      else if (!bleEnabled && !app.ui8.SerializationSupport.isRunningState(selectedId)) {
        newValue = Phase.READY;
      }
      else {
        if (preferencesLoaded) {
          newValue = Phase.DONE;
        }
        else if (!connectionError) {
          newValue = Phase.IDLE;
        }
        else
          {
            if (connectionError)
              newValue = Phase.ERROR;
            else
              newValue = Phase.EMPTY;
          }
      }
      // compare-and-set; retried when the state changed meanwhile
      if (stateFlow.compareAndSet(currentState, newValue))
        break;
    }
    return Unit.INSTANCE;
  }
  @Override
  public final Object invoke(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, Object arg6) {
      boolean param1 = (Boolean) arg1;
      boolean param2 = (Boolean) arg2;
      boolean param3 = (Boolean) arg3;
      boolean param4 = (Boolean) arg4;
      LocationState param5 = (LocationState) arg5;
      Continuation continuation = (Continuation)arg6;
      CombineFlags function6 = new CombineFlags(repository, continuation);
      function6.first = param1;
      function6.second = param2;
      function6.third = param3;
      function6.fourth = param4;
      function6.selected = param5;
      Unit type = Unit.INSTANCE;
      // Runs the body synchronously, and its result is discarded.
      function6.invokeSuspend(type);
      return type;
  }
}
