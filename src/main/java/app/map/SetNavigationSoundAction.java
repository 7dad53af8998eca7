/*
 * A coroutine step that writes one boolean into a mutable preferences object under the navigation
 * sound key. The flag is fixed at construction; create copies it into a new instance bound to the
 * preferences, and invoke runs that instance's body at once.
 */
package app.map;

import vf.A_2;

public final class SetNavigationSoundAction extends Bf.j_2 implements If.e_2 {
    public Object preferences;
    public final boolean $enabled;
    
    public SetNavigationSoundAction(boolean $enabled, zf.e_2 completion) {
        super(2, completion);
        this.$enabled = $enabled;
    }
    
    @Override
    public final zf.e_2 create(Object key, zf.e_2 completion) {
        // The flag is carried over so the new instance writes the same value.
        SetNavigationSoundAction action = new SetNavigationSoundAction($enabled, completion);
        action.preferences = key;
        return action;
    }
    
    @Override
    public final Object invoke(Object p1, Object p2) {
        SetNavigationSoundAction action = (SetNavigationSoundAction) create(p1, (kotlin.coroutines.Continuation) p2);
        kotlin.Unit unit = A_2.a;
        action.invokeSuspend(unit);
        return unit;
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        m0.b_2.h0($result);
        ((androidx.datastore.preferences.core.MutablePreferences) preferences).set(NavigationSoundKeys.navigationSoundKey, $enabled);
        return A_2.a;
    }
}
