package preferences;

import vf.A_2;

/**
 * UserSessionSyncer's reset of the display-mode preferences. It clears every value of the preferences it edits, as ClearSettingsAction does for the
 * navigation sound store.
 */
public final class DisplayModeEdit extends Bf.j_2 implements If.e_2 {
    public Object preferences;

    @Override
    public final zf.e_2 create(Object key, zf.e_2 completion) {
        DisplayModeEdit action = new DisplayModeEdit(2, completion);
        action.preferences = key;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        DisplayModeEdit action = (DisplayModeEdit) create(p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = A_2.a;
        // invokeSuspend here never suspends, so its result is dropped and unit returned.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        m0.b_2.h0($result);
        ((androidx.datastore.preferences.core.MutablePreferences) preferences).clear();
        return A_2.a;
    }

    public DisplayModeEdit(int arity, zf.e_2 completion) {
        super(arity, completion);
    }
}
