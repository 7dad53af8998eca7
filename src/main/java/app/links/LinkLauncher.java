/*
 * Coroutine body that opens the address carried by an OpenUrl event. create binds the event to a
 * fresh instance, invoke runs it at once, and invokeSuspend builds an ACTION_VIEW intent from the
 * URL and starts it through the Context captured at construction.
 */
package app.links;

import errors.NoWhenBranchException;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.common.Continuation2;
import app.mapping.MapperKt;

import content.ContextHelper;

import kotlin.Unit;

public final class LinkLauncher extends coroutines.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public LinkLauncher(Context context, Continuation2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        LinkLauncher launcher = new LinkLauncher(this.context, continuation);
        launcher.data = obj;
        return launcher;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Arguments other than OpenUrl fail this cast with ClassCastException before anything
        // launches.
        LinkLauncher launcher = (LinkLauncher) create((OpenUrl) obj, (Continuation2) obj2);
        Unit unit = Unit.INSTANCE;
        launcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        MapperKt.throwIfFailed(obj);
        OpenUrl openUrl = (OpenUrl) this.data;
        // A null event fails instanceof and reaches NoWhenBranchException below; every non-null
        // OpenUrl launches.
        if (openUrl instanceof OpenUrl) {
            // ACTION_VIEW lets the system pick an app able to show the parsed address.
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(openUrl.getUrl()));
            ContextHelper.startActivity(this.context, intent, null);
            return Unit.INSTANCE;
        }
        throw new NoWhenBranchException();
    }

    public Object data;
    public final Context context;
}
