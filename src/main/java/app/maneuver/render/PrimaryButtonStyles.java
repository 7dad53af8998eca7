/*
 * Builds one shared G0.e_2 at class load around IconLambda.first, which draws ic_ready_compass.
 */
package app.maneuver.render;

public abstract class PrimaryButtonStyles {
    public static final G0.e_2 style;

    static {
        G0.e_2 composableLambda = new G0.e_2(IconLambda.first, false, -742629406);
        style = composableLambda;
    }
}
