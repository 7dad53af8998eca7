// Stands in for dagger.internal.Provider under the invented name inject.InstanceProvider (a
// source the BLE SDK's factories read). Every if_.e_2 provider is one.
package inject;

public interface InstanceProvider<T> extends dagger.internal.Provider<T> {
}
