/*
 * Three suspend lambdas of three arguments share this class, selected by mode. invoke casts its
 * arguments, copies them into a fresh instance's value and enabled fields, and runs invokeSuspend
 * at once; no body suspends. Mode 0 yields a string only when the flag is set. Mode 1 keeps a map
 * camera option in step with the flag. Other modes choose a trip duration value.
 */
package app.map.route;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Bf.SuspendLambda;
import If.Function3;
import kotlin.time.DurationUnit;
import kotlinx.coroutines.CoroutineScope;
import app.dashboard.TripDurationHolder;
import app.dashboard.TripDurationValue;
import app.flow2.MapCamera;
import app.mapping.MapperKt;
import app.trip.cache.TripDetailsEntity;
import com.mapbox.maps.MapView;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class MapRouteLambda extends SuspendLambda
    implements Function3 {

  /**
   * 0 selects the string body, 1 the map camera body, and any other value the trip duration body.
   */
  public final int mode;

  public Object value;

  public boolean enabled;

  /**
   * The first argument is the lambda arity passed to SuspendLambda; invoke always passes 3.
   */
  public MapRouteLambda(int i, Continuation continuation, int i2) {
    super(i, continuation);
    this.mode = i2;
  }

  /**
   * Used only for mode 1, where the flag is fixed when the lambda is built rather than passed per
   * call.
   */
  public MapRouteLambda(boolean enabled, Continuation continuation) {
    super(3, continuation);
    this.mode = 1;
    this.enabled = enabled;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    switch (mode) {
      case 0:
        boolean booleanValue = ((Boolean) obj).booleanValue();
        String str = (String) obj2;
        Continuation continuation = (Continuation) obj3;
        // Each call gets a fresh instance, so concurrent invocations never share value or enabled.
        MapRouteLambda routeLambda = new MapRouteLambda(3, continuation, 0);
        routeLambda.enabled = booleanValue;
        routeLambda.value = str;
        return routeLambda.invokeSuspend(Unit.INSTANCE);
      case 1:
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        MapView mapView = (MapView) obj2;
        Continuation continuation2 = (Continuation) obj3;
        MapRouteLambda routeLambda2 = new MapRouteLambda(enabled, continuation2);
        routeLambda2.value = mapView;
        Unit unit = Unit.INSTANCE;
        // Mode 1 returns Unit.INSTANCE whatever invokeSuspend produced.
        routeLambda2.invokeSuspend(unit);
        return unit;
      default:
        TripDetailsEntity tripDetailsEntity = (TripDetailsEntity) obj;
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        Continuation continuation3 = (Continuation) obj3;
        MapRouteLambda routeLambda3 = new MapRouteLambda(3, continuation3, 2);
        routeLambda3.value = tripDetailsEntity;
        routeLambda3.enabled = booleanValue2;
        return routeLambda3.invokeSuspend(Unit.INSTANCE);
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    switch (mode) {
      case 0:
        {
          CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
          MapperKt.throwIfFailed(obj);
          boolean z = enabled;
          String str = (String) value;
          // For example, value "abc" with enabled false gives null; the same string with enabled
          // true is returned. A null string always gives null.
          return (str != null && z) ? str : null;
        }
      case 1:
        {
          CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
          MapperKt.throwIfFailed(obj);
          MapView mapView = (MapView) value;
          MapCamera mapCamera = a1.c_2.A0(mapView);
          boolean z2 = mapCamera.options().a;
          boolean z3 = enabled;
          // Rebuilds and applies the map options only when the flag changed.
          if (z2 != z3) {
            Zc.b_2 builder = mapCamera.options().a();
            builder.b = z3;
            // The rebuilt options must be assigned to settings before apply, or apply would use
            // the old flag.
            mapCamera.settings = builder.a();
            mapCamera.apply();
          }
          return Unit.INSTANCE;
        }
      default:
        {
          CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
          MapperKt.throwIfFailed(obj);
          TripDetailsEntity tripDetailsEntity = (TripDetailsEntity) value;
          Object duration;
          // The flag set to false, or a null entity, both fall back to
          // TripDurationHolder.tripDuration. Only a set flag with a non-null entity builds a new
          // TripDurationValue.
          if (!enabled) {
            duration = TripDurationHolder.tripDuration;
          } else if (tripDetailsEntity != null) {
            int d = Sf.a_2.d;
            DurationUnit durationUnit = DurationUnit.SECONDS;
            // The trip's duration seconds and DurationUnit.SECONDS go through C.e_2.e0, and the
            // long it returns becomes the TripDurationValue.
            long seconds = C.e_2.e0(tripDetailsEntity.getDurationSeconds(), durationUnit);
            duration = new TripDurationValue(seconds);
          } else {
            duration = TripDurationHolder.tripDuration;
          }
          return duration;
        }
    }
  }
}
