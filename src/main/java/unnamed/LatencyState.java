/*
 * Value state carrying an int and an enabled flag for ValueState.
 */
package unnamed;

public final class LatencyState extends state.ValueState {
   public LatencyState(int value, boolean enabled) {
      super(value, enabled);
   }
}
