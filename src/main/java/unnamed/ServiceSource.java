package unnamed;

/**
 * Property info that can also hand back its raw registry data.
 */
public interface ServiceSource extends PropertyInfo {
    RawRegistryData getRawData();
}
