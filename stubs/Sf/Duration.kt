// Stands in for kotlin.time.Duration under the shrunk package Sf: its Companion's unit
// extensions hand on to the real Duration's.
package Sf

class Duration private constructor() {
    companion object {
        val Int.seconds: kotlin.time.Duration
            get() = with(kotlin.time.Duration) { this@seconds.seconds }
    }
}
