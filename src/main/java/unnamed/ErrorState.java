/*
 * Holds one error state created by stateOf with a null start.
 */
package unnamed;

import flow.CoroutineScopeHolder;
import flow.CoroutineUtils;

public final class ErrorState {
   public final CoroutineScopeHolder error;

   public ErrorState() {
      this.error = CoroutineUtils.stateOf(null);
   }
}
