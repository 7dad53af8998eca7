// Stands in for Compose UI's ComposeUiNode companion under the shrunk name i1.i: the layout
// node's constructor and the setters that emitted nodes are updated through (the library's own).
package i1;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

@SuppressWarnings("rawtypes")
public final class i {

    public static final Function0 b = ComposeUiNode.Companion.getConstructor();

    public static final Function2 c = ComposeUiNode.Companion.getSetModifier();

    public static final Function2 e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();

    public static final Function2 f = ComposeUiNode.Companion.getSetMeasurePolicy();

    public static final Function2 i = ComposeUiNode.Companion.getSetCompositeKeyHash();

    private i() {
    }
}
