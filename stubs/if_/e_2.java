// Stands in for dagger.internal.Provider under the shrunk name if_.e_2 (the package "if" of the
// shrunk build): a binding's provider, as the generated components hold them. The BLE SDK's
// factories name the same provider inject.Provider and inject.InstanceProvider.
package if_;

public interface e_2<T> extends dagger.internal.Provider<T>, inject.Provider<T>, inject.InstanceProvider<T> {
}
