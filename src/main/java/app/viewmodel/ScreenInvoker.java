/*
 * Function2 that redraws one of two rows using arguments stored at construction. The constructor
 * used sets kind: ActionThunk first gives kind 1, and boolean first gives kind 0. The changed
 * argument is unboxed but not used; only the stored changedFlags reach the row.
 */
package app.viewmodel;

import app.common.ComposeUtils;
import app.ui6.ActionThunk;
import app.ui9.UiHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScreenInvoker
        implements Function2 {

    public final ActionThunk modifier;

    public final boolean enabled;

    public final int changedFlags;

    // 0 renders ToggleRow, anything else ShowListItem.
    public final int kind;

    /**
     * Gives kind 1, so invoke draws ShowListItem.
     */
    public ScreenInvoker(ActionThunk modifier, boolean enabled, int changedFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
    }

    /**
     * Gives kind 0, so invoke draws ToggleRow.
     */
    public ScreenInvoker(boolean enabled, ActionThunk modifier, int changedFlags) {
        this.kind = 0;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Integer) changed).intValue();
        switch (kind) {
            case 0:
            {
                ActionThunk actionThunk = this.modifier;
                int changedFlags = this.changedFlags;
                // OR-ing with 1 sets the lowest bit before y0.d_2.d0; for example, changedFlags 4
                // becomes 5. The ShowListItem branch below does the same.
                ComposeUtils.ToggleRow(y0.d_2.d0(changedFlags | 1),
                        actionThunk, composer, this.enabled);
                break;
            }
            // Covers kind 1, which is the only other value the constructors set.
            default:
                ActionThunk actionThunk = this.modifier;
                int changedFlags = this.changedFlags;
                UiHelper.ShowListItem(y0.d_2.d0(changedFlags | 1),
                        actionThunk, composer, this.enabled);
                break;
        }
        return Unit.INSTANCE;
    }
}
