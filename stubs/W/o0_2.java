// Stands in for Compose foundation's MutatorMutex under the shrunk name W.o0_2: it holds the
// library's own mutex, which does the work.
package W;

import androidx.compose.foundation.MutatorMutex;

public final class o0_2 {
    public final MutatorMutex mutex = new MutatorMutex();
}
