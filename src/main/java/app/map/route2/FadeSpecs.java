/*
 * Holds ThemeIcon wrapped in a G0.e_2 that is built once when the class loads.
 */
package app.map.route2;

public abstract class FadeSpecs {

    public static final G0.e_2 TransitionSpec;

    static {
        IconComposables iconComposables = IconComposables.ThemeIcon;
        TransitionSpec = new G0.e_2(iconComposables, false, -1075448623);
    }
}
