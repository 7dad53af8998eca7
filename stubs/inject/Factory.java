// Stands in for dagger.internal.Factory under the invented name inject.Factory: a factory the
// generated components hold wherever they hold an if_.b_2.
package inject;

public interface Factory<T> extends if_.b_2<T> {
}
