package unnamed

import android.bluetooth.BluetoothAdapter
import com.valberex.app.App

/**
 * Bundles the adapter, app context and repositories a connection uses; adapter may be null.
 */
internal class ConnectionComponents(
    val adapter: BluetoothAdapter?,
    val connectionDataRepository: ConnectionDataRepository,
    val context: App,
    val readRepository: ReadRepository,
    val registryChangeRepository: JobRegistry,
    val writeRepository: WriteRepository,
    val descriptorWriteRepository: DescriptorWriteRepository,
    val gattRepository: GattRepository
)
