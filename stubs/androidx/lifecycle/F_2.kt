// Stands in for Lifecycle's MutableLiveData under its shrunk name (androidx.lifecycle.F_2); k posts a
// value to the real live data.
package androidx.lifecycle

class F_2 : MutableLiveData<Any?>() {
    fun k(value: Any?) = postValue(value)
}
