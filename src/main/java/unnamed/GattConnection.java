/*
 * Holds the current BluetoothGatt, or null, in a state flow, with reads of it and a close that
 * releases and clears it. getDeviceInfo derives a DeviceData from the stored connection's device.
 * close logs through both Android Log and BleUtils before it resets the flow to null.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.util.Log;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class GattConnection
{
    public final MutableStateFlow<BluetoothGatt> connectionState = StateFlowKt.MutableStateFlow(null);

    public final BluetoothGatt getGatt() {
        return (BluetoothGatt) this.connectionState.getValue();
    }

    public final DeviceData getDeviceInfo() {
        String addr;
        // Returns null when there is no connection, no device or no address; the name may be null
        // and is passed on as is.
        BluetoothGatt gatt = (BluetoothGatt) this.connectionState.getValue();
        if (gatt != null) {
            BluetoothDevice device = gatt.getDevice();
            if (device != null) {
                addr = device.getAddress();
                if (addr != null) {
                    String name = device.getName();
                    return new DeviceData(name, addr);
                }
            }
        }
        return null;
    }

    public final void close() {
        MutableStateFlow flow = this.connectionState;
        BluetoothGatt gatt = (BluetoothGatt)flow.getValue();
        // With no connection only a warning-level message is logged, and the flow is still reset
        // below.
        if (gatt != null) {
            gatt.close();
            Log.println(4, "CM_SDK", "Closed bluetooth connection");
            BleUtils.logMessage(4, "Closed bluetooth connection");
        } else {
            Log.println(5, "CM_SDK", "Failed to close BluetoothGatt: BluetoothGatt is null");
            BleUtils.logMessage(5, "Failed to close BluetoothGatt: BluetoothGatt is null");
        }
        // Reset the stored connection to null
        while (true) {
            Object value = flow.getValue();
            if (flow.compareAndSet(value, null)) {
                return;
            }
        }
    }
}
