// Stands in for the navigation SDK's text voice player body (no registry serves the SDK) under the
// shrunk name Xe.r_2: launched on the player's scope, it speaks the announcement's text through
// the player's text-to-speech engine; the engine's progress listener ends the announcement.
package Xe;

import android.speech.tts.TextToSpeech;

import kotlinx.coroutines.CoroutineScope;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import continuations.Continuation2;
import app.mapping.MapperKt;
import kotlin.Unit;
import voice.VoiceInstructionsTextPlayer;

public final class r_2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VoiceInstructionsTextPlayer player;
    public final String text;

    public r_2(VoiceInstructionsTextPlayer player, String text, Continuation2 continuation2) {
        super(2, continuation2);
        this.player = player;
        this.text = text;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new r_2(this.player, this.text, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        r_2 body = (r_2) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        body.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MapperKt.throwIfFailed(obj);
        this.player.tts.speak(this.text, TextToSpeech.QUEUE_FLUSH, null, String.valueOf(this.text.hashCode()));
        return Unit.INSTANCE;
    }
}
