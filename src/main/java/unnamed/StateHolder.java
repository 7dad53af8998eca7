package unnamed;

/**
 * A distinct type for a value and enabled flag, as LatencyState; ObjectFactory builds it as (10, false).
 */
public final class StateHolder extends state.ValueState {
   public StateHolder(int value, boolean enabled) {
      super(value, enabled);
   }
}
