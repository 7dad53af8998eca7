/*
 * Suspend lambda that edits DataStore MutablePreferences. It stores its timestamp string under
 * LAST_POPUP_TIMESTAMP_KEY, or removes that key when the string is null. invoke first uses create
 * to make a fresh copy bound to the editor, then runs that copy's body at once.
 */
package app.subscription2;

import androidx.datastore.preferences.core.MutablePreferences;

import app.mapping.MapperKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SavePopupTimestampAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create; an instance built by the constructor alone leaves it null.
     */
    public Object editor;
    public final String value;

    public SavePopupTimestampAction(String value, Continuation completion) {
        super(2, completion);
        this.value = value;
    }

    @Override
    public Continuation create(Object editor, Continuation completion) {
        SavePopupTimestampAction copy = new SavePopupTimestampAction(value, completion);
        copy.editor = editor;
        return copy;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The copy runs with Unit as its resume value, so the body starts without a prior result.
        return ((SavePopupTimestampAction) create((MutablePreferences) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        MapperKt.throwIfFailed(result);
        MutablePreferences editor = (MutablePreferences) this.editor;
        String timestamp = value;
        // A null timestamp clears the stored entry instead of writing an empty value.
        if (timestamp == null) {
            editor.remove(PopupKeys.LAST_POPUP_TIMESTAMP_KEY);
        } else {
            editor.set(PopupKeys.LAST_POPUP_TIMESTAMP_KEY, timestamp);
        }
        return Unit.INSTANCE;
    }
}
