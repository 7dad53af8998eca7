/*
 * Holds five shared composable wrappers, built once when the class is loaded. Four wrap
 * MapContentLambda's main, secondary, third and fourth content, and one wraps
 * ContentLambda.INSTANCE. Each is a ComposableItemLambda built with false and its own integer
 * constant, so every caller reads the same instance.
 */
package app.map2;

import app.compose.lambdas.ComposableItemLambda;

public abstract class ComposableLambdas {
    public static final ComposableItemLambda lambdaMain;
    public static final ComposableItemLambda lambdaSecondary;
    public static final ComposableItemLambda lambdaThird;
    public static final ComposableItemLambda lambdaFourth;
    public static final ComposableItemLambda lambdaFifth;

    static {
        MapContentLambda mapContentLambda = MapContentLambda.mainContent;
        lambdaMain = new ComposableItemLambda(mapContentLambda, false, 599892591);
        MapContentLambda mapContentLambda2 = MapContentLambda.secondaryContent;
        lambdaSecondary = new ComposableItemLambda(mapContentLambda2, false, 1426826909);
        MapContentLambda mapContentLambda3 = MapContentLambda.thirdContent;
        lambdaThird = new ComposableItemLambda(mapContentLambda3, false, 1920707292);
        MapContentLambda mapContentLambda4 = MapContentLambda.fourthContent;
        lambdaFourth = new ComposableItemLambda(mapContentLambda4, false, 670448549);
        // The fifth wrapper uses the ContentLambda singleton rather than a MapContentLambda value.
        ContentLambda contentLambda = ContentLambda.INSTANCE;
        lambdaFifth = new ComposableItemLambda(contentLambda, false, 1364463796);
    }
}
