// Stands in for a bring-into-view request under the shrunk name Y.i: a gives the bounds to bring
// into view, b is the continuation resumed (or cancelled) when the request is done.
package Y

class i(@JvmField val a: () -> androidx.compose.ui.geometry.Rect?, @JvmField val b: Tf.k_2<Unit>)
