// Stands in for dagger.internal.Provider under the invented name inject.Provider (the BLE SDK's
// factories take their sources as these). Every if_.e_2 provider is one.
package inject;

public interface Provider<T> extends dagger.internal.Provider<T> {
}
