/*
 * A coroutine body that switches a VoiceInstructionsTextPlayer's TextToSpeech engine to a locale
 * when that locale is available. It records the result in the player's available flag. When the
 * language is not supported, it logs an error instead. The work is wrapped in a systrace section.
 * create and invoke copy the captured player and locale into a new instance and run it at once.
 */
package voice;

import java.util.Locale;

import android.os.Trace;
import android.speech.tts.TextToSpeech;

import com.mapbox.common.LoggingLevel;

import kotlinx.coroutines.CoroutineScope;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import continuations.Continuation2;
import app.mapping.MapperKt;
import logging.ComposeHelpers;
import app.ui.util.UiHelpersKt;
import kotlin.Unit;

public final class LanguageInitializer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VoiceInstructionsTextPlayer holder;
    public final Locale locale;

    public LanguageInitializer(VoiceInstructionsTextPlayer voiceInstructionsTextPlayer, Locale locale, Continuation2 continuation2) {
        super(2, continuation2);
        this.holder = voiceInstructionsTextPlayer;
        this.locale = locale;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new LanguageInitializer(this.holder, this.locale, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LanguageInitializer languageInitializer = (LanguageInitializer) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        languageInitializer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        MapperKt.throwIfFailed(obj);
        VoiceInstructionsTextPlayer voiceInstructionsTextPlayer = this.holder;
        Locale locale = this.locale;
        Trace.beginSection("VoiceInstructionsTextPlayer.initializeWithLanguage");
        try {
            CaptureSessionHolder captureSessionHolder = voiceInstructionsTextPlayer.session;
            TextToSpeech textToSpeech = voiceInstructionsTextPlayer.tts;
            // Only an exact 0 (LANG_AVAILABLE) counts as available. A result of 1
            // (LANG_COUNTRY_AVAILABLE) or 2 (LANG_COUNTRY_VAR_AVAILABLE), or a negative missing or
            // unsupported result, sets available to false.
            boolean available = textToSpeech.isLanguageAvailable(locale) == 0;
            voiceInstructionsTextPlayer.available = available;
            if (!available) {
                // The error is written only when the native log level lets ERROR messages through.
                if (UiHelpersKt.isLevelEnabled(ComposeHelpers.getNativeLogLevel(), LoggingLevel.ERROR)) {
                    ComposeHelpers.logNativeError("Language is not supported", "VoiceInstructionsTextPlayer");
                }
            } else {
                // setLanguage is called only for an available locale. Otherwise the engine's
                // language is left as it was.
                textToSpeech.setLanguage(locale);
            }
            Unit unit = Unit.INSTANCE;
            // endSection runs on both the normal and the throwing path, so the beginSection above
            // is always matched.
            Trace.endSection();
            return unit;
        } catch (Throwable th) {
            Trace.endSection();
            throw th;
        }
    }
}
