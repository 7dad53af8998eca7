// Stands in for Retrofit's Call under the shrunk name Eg.x: a Call with h as enqueue.
package Eg

import retrofit2.Call
import retrofit2.Callback

interface x<T> : Call<T> {
    fun h(callback: Callback<T>) = enqueue(callback)
}
