/*
 * Holds one shared composable wrapper around AppCardContent.INSTANCE, created once when the class
 * loads.
 */
package app.ui3;

import app.compose.lambdas.ComposableItemLambda;

public abstract class ScreenLambdas {
    public static final ComposableItemLambda lambda;

    static {
        AppCardContent appCardContent = AppCardContent.INSTANCE;
        lambda = new ComposableItemLambda(appCardContent, false, 1468571618);
    }
}
