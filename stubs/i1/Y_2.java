// Stands in for Compose UI's SentinelHead (the node a modifier chain's head hangs from while it is
// updated) under the shrunk name i1.Y_2.a: the library's own node, which it keeps private, so this
// reads it by reflection.
package i1;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.NodeChainKt;

import java.lang.reflect.Field;

public final class Y_2 {
    public static final Modifier.Node a = sentinelHead();

    private Y_2() {
    }

    private static Modifier.Node sentinelHead() {
        try {
            Field field = NodeChainKt.class.getDeclaredField("SentinelHead");
            field.setAccessible(true);
            return (Modifier.Node) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
