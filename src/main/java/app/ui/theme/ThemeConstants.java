/*
 * Wraps ScaffoldLambda.instance and ThemeLambda.content in G0.e_2 objects once, when the class is
 * first loaded.
 */
package app.ui.theme;

public abstract class ThemeConstants {

    public static final G0.e_2 primaryContent;

    public static final G0.e_2 secondaryContent;

    static {
        ScaffoldLambda lambda = ScaffoldLambda.instance;
        primaryContent = new G0.e_2(lambda, false, 1429733252);

        ThemeLambda secondary = ThemeLambda.content;
        secondaryContent = new G0.e_2(secondary, false, -795957290);
    }
}
