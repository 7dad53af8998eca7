/*
 * javax.inject Provider that builds a new object on every get call, picking the type from an index
 * fixed at construction. Indexes 0 through 23 each map to one type, and any other index yields a
 * ConnectingFlag. Nothing is cached, so two get calls on the same provider return separate
 * instances.
 */
package unnamed;

import javax.inject.Provider;

public final class ObjectFactory implements Provider {
    /**
     * Selects the type to construct; values outside 0–23, including negatives, fall through to the
     * final return.
     */
    private final int index;

    public ObjectFactory(int input) {
        this.index = input;
    }

    @Override
    public final Object get() {

        switch (this.index) {
            case 0:
                return new FirmwareInfoRepository();

            case 1:
                return new DeviceRepository();

            case 2:
                return new RegistryLookup();

            case 3:
                return new GetStmVersionUseCase();

            case 4:
                return new LoadingState();

            case 5:
                return new FirmwareUpdateRepository();

            case 6:
                return new app.core2.DescriptorWriteRepository();

            case 7:
                return new JobRegistry();

            case 8:
                return new ScanRepository();

            case 9:
                // FlagHolder, LatencyState and StateHolder are all built with the same arguments,
                // 10 and false.
                return new FlagHolder(10 ,false);

            case 10:
                return new WriteRepository();

            case 11:
                return new GetFirmwareTypeUseCase();

            case 12:
                return new LinkedMapHolder();

            case 13:
                return new GetFirmwareVariantUseCase();

            case 14:
                return new ReadRepository();

            case 15:
                TextValue textValue = new TextValue();
                // Assigned here so a provided TextValue never carries the field's default null.
                textValue.value = "";
                return textValue;

            case 16:
                return new ErrorState();

            case 17:
                return new BluetoothStatusRepository();

            case 18:
                return new GetIsDataToCloudEnabledUseCase();

            case 19:
                return new LatencyState(10 ,false);

            case 20:
                return new GattConnection();

            case 21:
                return new ConnectionFlag();

            case 22:
                return new GetNrfBootloaderVersionUseCase();

            case 23:
                return new StateHolder(10 ,false);
        }

        // Reached for every unmatched index, for example 24 or -1.
        return new ConnectingFlag();
    }
}
