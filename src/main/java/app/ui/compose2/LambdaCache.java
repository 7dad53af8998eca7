/*
 * Wraps the two shared icon slots in ComposableItemLambda objects once, during class
 * initialisation, so every caller reuses the same two instances.
 */
package app.ui.compose2;

import app.compose.lambdas.ComposableItemLambda;

public abstract class LambdaCache {
    public static final ComposableItemLambda primaryLambda;
    public static final ComposableItemLambda secondaryLambda;

    static {
        IconSlotLambda primary = IconSlotLambda.PRIMARY;
        primaryLambda = new ComposableItemLambda(primary, false, 1664025722);
        IconSlotLambda secondary = IconSlotLambda.SECONDARY;
        secondaryLambda = new ComposableItemLambda(secondary, false, 87155854);
    }
}
