/*
 * Builds one shared G0.e_2 at class load around IconLambda.second, which draws ic_lock_close.
 */
package app.maneuver.render;

public abstract class SecondaryButtonStyles {
    public static final G0.e_2 style;

    static {
        G0.e_2 composableLambda = new G0.e_2(IconLambda.second, false, -253595546);
        style = composableLambda;
    }
}
