/*
 * Holds one shared ComposableItemLambda, built once in the static initializer around
 * AppCardContent.INSTANCE.
 */
package app.functions;

import kotlin.jvm.functions.Function2;

import app.compose.lambdas.ComposableItemLambda;

public abstract class DefaultSettings {
    public static final ComposableItemLambda defaultConfig;

    static {
        AppCardContent content = AppCardContent.INSTANCE;
        defaultConfig = new ComposableItemLambda(content, false, 1566559984);
    }
}
