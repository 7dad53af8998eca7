// Stands in for dagger.internal.Factory under the shrunk name if_.b_2: a provider that builds a
// new instance on each get().
package if_;

public interface b_2<T> extends dagger.internal.Factory<T>, e_2<T> {
}
