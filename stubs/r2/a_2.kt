// Stands in for androidx.customview.poolingcontainer's PoolingContainerListenerHolder (the holder
// of a view's pooling-container listeners, kept in the view's tag) under its shrunk name r2.a_2;
// the library keeps that class private to its file, so it is written out here.
package r2

import androidx.customview.poolingcontainer.PoolingContainerListener

class a_2 {
    @JvmField
    val listeners = ArrayList<PoolingContainerListener>()
}
