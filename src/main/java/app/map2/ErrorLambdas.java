/*
 * Holds one shared composable wrapper around MapContentLambda.errorContent, created once when the
 * class loads.
 */
package app.map2;

import app.compose.lambdas.ComposableItemLambda;

public abstract class ErrorLambdas {
    public static final ComposableItemLambda lambdaError;

    static {
        MapContentLambda mapContentLambda = MapContentLambda.errorContent;
        lambdaError = new ComposableItemLambda(mapContentLambda, false, -228648088);
    }
}
