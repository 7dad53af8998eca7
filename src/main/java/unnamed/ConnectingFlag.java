/*
 * Holds one connecting state, created by stateOf starting at false.
 */
package unnamed;

import flow.CoroutineScopeHolder;
import flow.CoroutineUtils;

public final class ConnectingFlag {
   public final CoroutineScopeHolder connecting = CoroutineUtils.stateOf(Boolean.FALSE);
}
