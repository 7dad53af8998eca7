// Stands in for the initializer of Compose UI's dialog id under the shrunk name I1.f_2.b: a new
// random UUID.
package I1

import java.util.UUID

object f_2 {
    @JvmField
    val b: () -> Any = { UUID.randomUUID() }
}
