/*
 * Forwards its single constructor argument to the superclass and adds no behaviour.
 */
package app.map;

import K4.A_2;

public final class NavigationSoundDataSource extends F2.h_2 {
    
    public NavigationSoundDataSource(A_2 getNavigationAudioContext) {
        super(getNavigationAudioContext);
    }
}
