package app.map.location;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

/**
 * It holds no state, so one shared instance serves every call.
 */
public final class Hide implements Function2 {
  public static final Hide INSTANCE = new Hide();
  @Override
  public final Object invoke(Object object, Object object2) {
    Composer changed = (Composer) object;
    Number param = (Number) object2;
    int iSt = param.intValue();
    // nothing changed and the composer may skip: skip to the group end
    if ((iSt & 11) == 2 && changed.getSkipping()) {
      changed.skipToGroupEnd();
      return Unit.INSTANCE;
    }
    // When the group is not skipped it still returns without emitting anything.
    return Unit.INSTANCE;
  }
}
