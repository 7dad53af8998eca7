package unnamed

import android.bluetooth.BluetoothAdapter
import com.valberex.app.App

/**
 * Bundles the adapter, app context and repositories a connection uses; adapter may be null.
 */
class ConnectionComponents(
    val adapter: BluetoothAdapter?,
    val connectionDataRepository: ConnectionDataRepository,
    val context: App,
    val readRepository: ReadRepository,
    val registryChangeRepository: JobRegistry,
    val writeRepository: WriteRepository,
    val descriptorWriteRepository: DescriptorWriteRepository,
    val gattRepository: GattRepository
) {
    /**
     * A characteristic read's outcome, as the gatt callback reports it (GattConnectCoroutine's
     * bound reference): a missing value or a nonzero status is a Failure with that status,
     * otherwise the bytes; ReadCharacteristicUseCase awaits it on the read repository's channel.
     */
    fun onDataRead(value: List<Byte>?, status: Int) {
        val result = if (value == null || status != 0) Failure(status) else SuccessResult2(value)
        readRepository.channel.trySend(result)
    }
}
