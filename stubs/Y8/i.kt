// Stands in for the callback that completes an adapted Retrofit future under the shrunk name Y8.i:
// a successful response completes the future a with its body; an unsuccessful one or a failure
// completes it exceptionally (HttpException for the response).
package Y8

import java.util.concurrent.CompletableFuture
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class i(@JvmField val a: CompletableFuture<Any?>) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful) a.complete(response.body()) else a.completeExceptionally(HttpException(response))
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        a.completeExceptionally(t)
    }
}
