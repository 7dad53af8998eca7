// Stands in for kotlinx.coroutines.channels.Channel under the shrunk name Vf.j_2.
package Vf;

public interface j_2<E> extends kotlinx.coroutines.channels.Channel<E> {
}
