/*
 * Builds one object on each call to get, chosen by the index fixed at construction, from the
 * single dependency that initial supplies. Indexes 0 to 2 wrap that dependency in a reader,
 * fetcher or interceptor. Indexes 3, 4 and 6 take a DAO from a Database. Index 5 creates a
 * FirmwareApi from a Retrofit, and any other index builds a Retrofit from an OkHttpClient.
 */
package unnamed

import com.valberex.bluetooth.internal.data.local.db.Database
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

class ClientProvider(
    val initial: if_.e_2<*>,
    val index: Int,
): if_.b_2<Any> {

    constructor(module: BluetoothHelper, initial: if_.e_2<*>, index: Int) : this(initial, index)

    /**
     * Each branch casts initial's value to the type it expects, so a mismatched index and initial
     * fails with ClassCastException.
     */
    override fun get(): Any =
        when (index) {
            0 -> GattCharacteristicReader(initial.get() as GattRepository)
            1 -> FirmwareInfoFetcher(initial.get() as RegistrySyncUseCase)
            2 -> ApiKeyInterceptor(initial.get() as ApiKeyRepository)
            // checkNotNull throws IllegalStateException when the Database returns a null DAO.
            // Indexes 4 and 6 do the same.
            3 -> checkNotNull((initial.get() as Database).bluetoothDao())

            4 -> checkNotNull((initial.get() as Database).sessionDao())

            5 -> (initial.get() as Retrofit).create(FirmwareApi::class.java)

            6 -> checkNotNull((initial.get() as Database).cacheDao())

            else -> {
                // Any index outside 0 to 6, including negative ones, ends up here.
                val okHttpClient = initial.get() as OkHttpClient
                val contentType = "application/json".toMediaType()
                // ignoreUnknownKeys lets responses carry fields the models lack without failing to
                // decode.
                val json = Json { ignoreUnknownKeys = true }
                Retrofit.Builder()
                    .client(okHttpClient)
                    .addConverterFactory(json.asConverterFactory(contentType))
                    .baseUrl(app.network.AppNetworkConfig.firmwareApi)
                    .build()
            }
        }
}
