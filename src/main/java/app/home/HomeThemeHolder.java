/*
 * Holds one shared ComposableItemLambda that wraps ThemeContent and is built once when the class
 * loads.
 */
package app.home;

import app.compose.lambdas.ComposableItemLambda;

public abstract class HomeThemeHolder {

    public static final ComposableItemLambda defaultTheme =
            new ComposableItemLambda(ThemeContent.INSTANCE, false, -2059004871);
}
