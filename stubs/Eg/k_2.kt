// Stands in for Retrofit's Converter under the shrunk name Eg.k_2: g is convert(value). The real
// member hands on to the shrunk one, so an implementor is a real converter.
package Eg

import retrofit2.Converter

interface k_2<F, T> : Converter<F, T> {
    fun g(value: F): T

    override fun convert(value: F): T = g(value)
}
