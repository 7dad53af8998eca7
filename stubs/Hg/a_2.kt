// Stands in for Timber under its shrunk name: b hands on to the trees planted in Timber; a is the
// forest as a tree (Timber.Forest), so a.d(...) logs through every planted tree.
package Hg

import timber.log.Timber

class a_2 {
    companion object {
        @JvmStatic
        val b: Array<Timber.Tree>
            get() = Timber.forest().toTypedArray()

        /** Timber.Forest: the tree that hands each call on to every planted tree. */
        @JvmField
        val a: wb.b_2 = wb.b_2()
    }
}
