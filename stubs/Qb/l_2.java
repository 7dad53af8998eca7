// Stands in for code shared by compiled composables under the shrunk name Qb.l_2: the updater of
// a layout node's composite key hash (t), a string resource read in its own group (s), and the
// group of a when-branch that no value matches (k).
package Qb;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;

import java.util.Objects;

public final class l_2 {

    private l_2() {
    }

    /** Sets [hash] on the node through [block] when the node is new or its hash changed. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void t(int hash, Composer composer, int value, Function2 block) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), hash)) {
            composer.updateRememberedValue(hash);
            composer.apply(value, block);
        }
    }

    /** stringResource(id) inside a replace group of [key]. */
    public static String s(Composer composer, int key, int id, Composer groupComposer, boolean isNode) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(id, groupComposer, 0);
        if (isNode) groupComposer.endNode(); else groupComposer.endReplaceGroup();
        return text;
    }

    /** The empty group of an unmatched when-branch; the caller throws what this returns. */
    public static NoWhenBranchMatchedException k(int key, Composer composer, boolean isNode) {
        composer.startReplaceGroup(key);
        if (isNode) composer.endNode(); else composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }
}
