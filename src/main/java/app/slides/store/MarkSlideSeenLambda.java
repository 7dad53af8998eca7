/*
 * Adds one slide key to the stored set of seen slides, as a suspend lambda over
 * MutablePreferences. create binds the preferences to a new instance, invoke runs it at once, and
 * invokeSuspend does the update without suspending.
 */
package app.slides.store;

import java.util.LinkedHashSet;
import java.util.Set;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import support.ResultChecks;

public final class MarkSlideSeenLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create; holds the MutablePreferences being edited.
     */
    public Object preferences;
    public final String slideKey;

    public MarkSlideSeenLambda(String slideKey, Continuation completion) {
        super(2, completion);
        this.slideKey = slideKey;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A fresh instance per call keeps each run's preferences apart, so one lambda can be
        // invoked repeatedly.
        MarkSlideSeenLambda copy = new MarkSlideSeenLambda(slideKey, completion);
        copy.preferences = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        MarkSlideSeenLambda lambda = (MarkSlideSeenLambda) create((MutablePreferences) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend never suspends here, so its return value is ignored and Unit is returned
        // directly.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        MutablePreferences prefs = (MutablePreferences) preferences;
        Preferences.Key key = SlideKeys.seenSlidesKey;

        // Copy the stored set (or start a new one) and add this slide to it
        Set storedSlides = (Set) prefs.get(key);
        Set seenSlides;
        if (storedSlides != null) {
            // toMutableSet copies, so the stored set is not changed in place; for example, stored
            // {"a","b"} plus "c" writes {"a","b","c"}, and adding "a" again changes nothing.
            seenSlides = CollectionsKt.toMutableSet((Iterable) storedSlides);
        } else {
            seenSlides = new LinkedHashSet<>();
        }
        seenSlides.add(slideKey);
        prefs.set(key, seenSlides);
        return Unit.INSTANCE;
    }
}
