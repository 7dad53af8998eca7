// Stands in for a started/stopped lifecycle observer under the invented name callbacks.Callback:
// the owner calls onStart when it becomes visible and onStop when it is hidden.
package callbacks

interface Callback {
    fun onStart()

    fun onStop()
}
