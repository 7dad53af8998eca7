// Stands in for Retrofit's request body converter (retrofit2.Converter) as the serialization converter
// implements it: convert hands on to createRequestBody.
package remote

import retrofit2.Converter

interface BodyConverter<F, T> : Converter<F, T> {
    fun createRequestBody(value: F): T

    override fun convert(value: F): T? = createRequestBody(value)
}
