package unnamed;

/**
 * No fields or methods; ObjectFactory builds it and ModuleStateProvider hands it to FirmwareInfoReader.
 */
public final class GetFirmwareTypeUseCase
{
}
