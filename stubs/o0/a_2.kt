// Stands in for Compose foundation's anchored-drag finished signal under the shrunk name o0.a_2:
// the library's own class is private, so this is a plain cancellation thrown to end a drag early.
package o0

import kotlinx.coroutines.CancellationException

class a_2 : CancellationException("Anchored drag finished")
