// Stands in for dagger.internal.DoubleCheck under the shrunk name if_.a_2: a(p) is
// DoubleCheck.provider(p), a provider that builds once, under a lock, and keeps the instance.
package if_;

public final class a_2 {
    private a_2() {
    }

    public static <T> e_2<T> a(javax.inject.Provider<T> delegate) {
        dagger.internal.Provider<T> checked = dagger.internal.DoubleCheck.provider(new Delegate<>(delegate));
        return new Scoped<>(checked);
    }

    /** Hands a javax provider to dagger's checks, which take dagger.internal.Provider. */
    static final class Delegate<T> implements dagger.internal.Provider<T> {
        private final javax.inject.Provider<T> delegate;

        Delegate(javax.inject.Provider<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public T get() {
            return delegate.get();
        }
    }

    /** A provider that dagger already checks; wrapping it again changes nothing. */
    static final class Scoped<T> implements e_2<T> {
        private final dagger.internal.Provider<T> checked;

        Scoped(dagger.internal.Provider<T> checked) {
            this.checked = checked;
        }

        @Override
        public T get() {
            return checked.get();
        }
    }
}
