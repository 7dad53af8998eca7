// Stands in for the Compose runtime's updater of a layout node's composite key hash, under the
// shrunk name Qb.l_2.t (Updater.set for the hash, as compiled layouts call it).
package Qb;

import androidx.compose.runtime.Composer;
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
}
