/*
 * Binds an EventHandler to a fixed int and exposes the pair as a no-argument function. Each invoke
 * passes that same int to the handler and returns Unit.
 */
package app.ui.compose2;

import app.util4.EventHandler;

import core.Unit;

import functions.Function0;

public final class ActionInvoker implements Function0 {
    public final /* synthetic */ EventHandler action;
    public final /* synthetic */ int arg;

    public ActionInvoker(EventHandler eventHandler, int i) {
        this.action = eventHandler;
        this.arg = i;
    }

    @Override // functions.Function0
    public final Object invoke() {
        this.action.invoke(this.arg);
        return Unit.INSTANCE;
    }
}
