// Stands in for Retrofit's CallAdapter under the shrunk name Eg.f_2: m is responseType(), v is
// adapt(call). The real members hand on to the shrunk ones, so an implementor is a real adapter.
package Eg

import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter

interface f_2<R, T> : CallAdapter<R, T> {
    fun m(): Type

    fun v(call: x<R>): T

    override fun responseType(): Type = m()

    override fun adapt(call: Call<R>): T = v(call as? x<R> ?: object : x<R>, Call<R> by call {})
}
