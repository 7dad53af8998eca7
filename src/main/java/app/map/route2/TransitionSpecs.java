/*
 * Wraps ArrowBackIcon as EnterTransition and ArrowForwardIcon as ExitTransition, each in a G0.e_2
 * created once when the class loads.
 */
package app.map.route2;

public abstract class TransitionSpecs {

    public static final G0.e_2 EnterTransition;

    public static final G0.e_2 ExitTransition;

    static {
        IconComposables iconComposables = IconComposables.ArrowBackIcon;
        EnterTransition = new G0.e_2(iconComposables, false, 375247359);
        IconComposables iconComposables2 = IconComposables.ArrowForwardIcon;
        ExitTransition = new G0.e_2(iconComposables2, false, -1296192645);
    }
}
