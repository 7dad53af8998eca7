// Stands in for dagger.internal.SingleCheck under the shrunk name if_.f_2: a(p) is
// SingleCheck.provider(p), a provider that keeps its first instance without taking a lock.
package if_;

public final class f_2 {
    private f_2() {
    }

    public static <T> e_2<T> a(javax.inject.Provider<T> delegate) {
        if (delegate instanceof a_2.Scoped) {
            return (e_2<T>) delegate;
        }
        dagger.internal.Provider<T> checked = dagger.internal.SingleCheck.provider(new a_2.Delegate<>(delegate));
        return new a_2.Scoped<>(checked);
    }

    /**
     * SingleCheck over a view-model binding's switching provider (app.di2.ComponentFactory, Dagger's
     * generic SwitchingProvider), typed as the binding the field that keeps it names.
     */
    @SuppressWarnings("unchecked")
    public static <T> e_2<T> a(app.di2.ComponentFactory delegate) {
        return (e_2<T>) a((javax.inject.Provider<Object>) (javax.inject.Provider<?>) delegate);
    }
}
