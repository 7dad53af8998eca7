// Stands in for Timber under its shrunk name: b hands on to the trees planted in Timber.
package Hg

import timber.log.Timber

class a_2 {
    companion object {
        @JvmStatic
        val b: Array<Timber.Tree>
            get() = Timber.forest().toTypedArray()
    }
}
