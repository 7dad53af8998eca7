package app.viewstate

import app.runtime.Composer

// Empty content: skips its group when the composer allows skipping.
internal object SkippableComposable : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Skips only when the low two bits of p2 equal 2, so 6 skips and 7 does not.
        if ((p2 and 3) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        }
    }
}
