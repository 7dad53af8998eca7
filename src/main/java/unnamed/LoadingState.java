/*
 * Holds one loading state created by stateOf, starting at false.
 */
package unnamed;

import flow.CoroutineScopeHolder;
import flow.CoroutineUtils;

public final class LoadingState {
   public final CoroutineScopeHolder loading = CoroutineUtils.stateOf(Boolean.FALSE);
}
