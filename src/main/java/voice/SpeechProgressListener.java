/*
 * An utterance listener for a VoiceInstructionsTextPlayer. It calls the player's release when an
 * utterance finishes, is stopped or fails, and it does nothing on start. Both error callbacks log
 * at ERROR level only when the native log level allows it, and then release. An error therefore
 * frees the player in the same way as a normal completion.
 */
package voice;

import android.speech.tts.UtteranceProgressListener;

import com.mapbox.common.LoggingLevel;

import logging.ComposeHelpers;
import app.ui.util.UiHelpersKt;

public final class SpeechProgressListener extends UtteranceProgressListener {
    public final VoiceInstructionsTextPlayer player;

    public SpeechProgressListener(VoiceInstructionsTextPlayer voiceInstructionsTextPlayer) {
        this.player = voiceInstructionsTextPlayer;
    }

    @Override
    public final void onDone(String utteranceId) {
        this.player.release();
    }

    @Override
    public final void onError(String utteranceId) {
        if (UiHelpersKt.isLevelEnabled(ComposeHelpers.getNativeLogLevel(), LoggingLevel.ERROR)) {
            ComposeHelpers.logNativeError("Unexpected TextToSpeech error", "VoiceInstructionsTextPlayer");
        }
        this.player.release();
    }

    @Override
    public final void onStart(String utteranceId) {
    }

    @Override
    public final void onStop(String utteranceId, boolean interrupted) {
        // interrupted is not checked, so the player is released whether or not the utterance was
        // cut off partway through.
        this.player.release();
    }

    @Override
    public final void onError(String utteranceId, int errorCode) {
        if (UiHelpersKt.isLevelEnabled(ComposeHelpers.getNativeLogLevel(), LoggingLevel.ERROR)) {
            // This overload adds the engine's errorCode to the message; for example, a code of -4
            // is logged as "TextToSpeech error: -4".
            ComposeHelpers.logNativeError("TextToSpeech error: " + errorCode, "VoiceInstructionsTextPlayer");
        }
        this.player.release();
    }
}
