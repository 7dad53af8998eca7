// Stands in for RecyclerView's LayoutManager and State under the invented names
// recycler.ListLayoutManager and recycler.ListState, as the scrollbar helpers call them: the
// library's own.
package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

typealias ListState = RecyclerView.State

/** State.getItemCount. */
fun RecyclerView.State.itemCount(): Int = itemCount

abstract class ListLayoutManager : RecyclerView.LayoutManager() {
    /** getChildCount. */
    fun childCount(): Int = childCount

    companion object {
        /** LayoutManager.getPosition: the view's layout position, read from its layout params. */
        @JvmStatic
        fun positionOf(view: View): Int = (view.layoutParams as RecyclerView.LayoutParams).viewLayoutPosition
    }
}
