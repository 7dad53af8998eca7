/*
 * A MediaPlayer error listener that logs the what and extra codes. It returns false, so
 * MediaPlayer treats the error as unhandled and calls its OnCompletionListener if one is set.
 */
package voice;

import android.media.MediaPlayer;

import logging.ComposeHelpers;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        ComposeHelpers.logNativeError("MediaPlayer error: " + i + " - extra: " + i2, "VoiceInstructionsFilePlayer");
        return false;
    }
}
