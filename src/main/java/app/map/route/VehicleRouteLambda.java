/*
 * Two suspend lambdas of four arguments share this class, selected by mode. invoke casts its
 * arguments, stores them in a fresh instance's enabled, location and previous fields, and runs
 * invokeSuspend at once; neither body suspends. Mode 0 turns a vehicle location, a vehicle state
 * and a flag into LoadingState, EmptyState, BleConnected or Available. Any other mode returns the
 * current speed, the previous speed, or a zero speed in the previous speed's unit.
 */
package app.map.route;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import Bf.SuspendLambda;
import F2.NoWhenBranchMatchedException;
import If.Function4;
import app.dashboard.Speed;
import app.mapping.MapperKt;
import app.model.LatLng;
import app.model.Level2;
import app.model.SetAssistCommand;
import app.model.SetCommand;
import app.model.SetLightsCommand;
import app.ui.compose3.FillLayerRenderer;
import com.valberex.core.map.data.VehicleLocationDto;
import navigation.Available;
import navigation.BleConnected;
import navigation.EmptyState;
import navigation.LoadingState;
import subscription.state.ValueSource;
import subscription.state.VehicleStateOff;
import subscription.state.VehicleStateOn;
import vf.Unit;
import kotlin.coroutines.Continuation;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.Date;

public final class VehicleRouteLambda extends SuspendLambda
    implements Function4 {

  /** Selects the body: 0 maps a vehicle location to a map state, otherwise a speed is clamped. */
  public final int mode;

  /**
   * In mode 0 a set flag yields BleConnected; in the other mode it turns on the speed check.
   */
  public boolean enabled;

  /**
   * A VehicleLocationDto in mode 0; the current Speed in the other mode.
   */
  public Object location;

  /**
   * A ValueSource in mode 0; the previous Speed in the other mode.
   */
  public Object previous;

  /**
   * The first argument is the SuspendLambda arity; invoke always passes 4.
   */
  public VehicleRouteLambda(int i, Continuation continuation, int i2) {
    super(i, continuation);
    this.mode = i2;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    switch (mode) {
      case 0:
        {
          CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
          MapperKt.throwIfFailed(obj);
          VehicleLocationDto vehicleLocationDto = (VehicleLocationDto) location;
          ValueSource valueSource = (ValueSource) previous;
          boolean z = enabled;
          Object state;
          // An off vehicle gives LoadingState whatever the location holds.
          if (valueSource instanceof VehicleStateOff) {
            state = LoadingState.INSTANCE;
          } else {
            boolean isOn = valueSource instanceof VehicleStateOn;
            EmptyState emptyState = EmptyState.INSTANCE;
            // An on vehicle or a null location skips straight to EmptyState.
            if (!isOn && vehicleLocationDto != null) {
              // With the flag set, only the coordinates are used and the timestamp is ignored.
              if (z) {
                LatLng latLng =
                    new LatLng(vehicleLocationDto.getGpsLatitude(), vehicleLocationDto.getGpsLongitude());
                return new BleConnected(latLng);
              }
              LatLng latLng =
                  new LatLng(vehicleLocationDto.getGpsLatitude(), vehicleLocationDto.getGpsLongitude());
              Date timestampSeconds = vehicleLocationDto.getLastMovedTimestampSeconds();
              LocalDateTime localDateTime;
              // With no last-moved time the state stays null and falls to EmptyState. For example,
              // an unknown vehicle state with a location, the flag false and a timestamp gives
              // Available, with the time in the system default zone.
              if (timestampSeconds != null
                  && (localDateTime =
                          LocalDateTime.ofInstant(timestampSeconds.toInstant(), ZoneId.systemDefault()))
                      != null) {
                state = new Available(latLng, localDateTime);
              } else {
                state = null;
              }
              if (state != null) {
                return state;
              }
            }
            state = emptyState;
          }
          return state;
        }
      default:
        {
          CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
          MapperKt.throwIfFailed(obj);
          boolean z2 = enabled;
          Speed speed = (Speed) location;
          Speed speed2 = (Speed) previous;
          // Without the flag, or with no previous speed, the current speed is returned unchanged,
          // even if null.
          if (z2 && speed2 != null) {
            SetCommand setCommand = speed2.getUnit();
            Level2 level;
            // SetLightsCommand maps to LOW and SetAssistCommand to HIGH. Any other unit throws
            // NoWhenBranchMatchedException.
            if (setCommand.equals(SetLightsCommand.INSTANCE)) {
              level = Level2.LOW;
            } else {
              if (!setCommand.equals(SetAssistCommand.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
              }
              level = Level2.HIGH;
            }
            // A levelDifference of 6.0 or less, 6.0 included, gives a zero speed in the same unit.
            // Above 6.0 the previous speed is returned, not the current one.
            speed =
                !(FillLayerRenderer.levelDifference(Level2.LOW, level, speed2.getValue()) > 6.0d)
                    ? new Speed(setCommand, 0.0d)
                    : speed2;
          }
          return speed;
        }
    }
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
    switch (mode) {
      case 0:
        VehicleLocationDto vehicleLocationDto = (VehicleLocationDto) obj;
        ValueSource valueSource = (ValueSource) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Continuation continuation = (Continuation) obj4;
        VehicleRouteLambda vehicleRouteLambda = new VehicleRouteLambda(4, continuation, 0);
        vehicleRouteLambda.location = vehicleLocationDto;
        vehicleRouteLambda.previous = valueSource;
        vehicleRouteLambda.enabled = booleanValue;
        return vehicleRouteLambda.invokeSuspend(Unit.INSTANCE);
      default:
        // Argument order differs from mode 0: the flag comes first, then the current speed, then
        // the previous speed.
        boolean booleanValue2 = ((Boolean) obj).booleanValue();
        Speed speed = (Speed) obj2;
        Speed speed2 = (Speed) obj3;
        Continuation continuation2 = (Continuation) obj4;
        VehicleRouteLambda vehicleRouteLambda2 = new VehicleRouteLambda(4, continuation2, 1);
        vehicleRouteLambda2.enabled = booleanValue2;
        vehicleRouteLambda2.location = speed;
        vehicleRouteLambda2.previous = speed2;
        return vehicleRouteLambda2.invokeSuspend(Unit.INSTANCE);
    }
  }
}
