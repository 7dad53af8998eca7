package config;

import vf.A_2;

/**
 * UserSessionSyncer's reset of the user preferences (session id and tokens). It clears every value of the preferences it edits, as ClearSettingsAction does for the
 * navigation sound store.
 */
public final class NetworkConfigEdit extends Bf.j_2 implements If.e_2 {
    public Object preferences;

    @Override
    public final zf.e_2 create(Object key, zf.e_2 completion) {
        NetworkConfigEdit action = new NetworkConfigEdit(2, completion);
        action.preferences = key;
        return action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        NetworkConfigEdit action = (NetworkConfigEdit) create(p1, (kotlin.coroutines.Continuation) p2);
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

    public NetworkConfigEdit(int arity, zf.e_2 completion) {
        super(arity, completion);
    }
}
