// Stands in for the navigation SDK's text-to-speech voice player, which no registry serves: it
// keeps the engine, the language outcome and the announcement set on it; release() ends the
// announcement being played.
package voice;

import android.speech.tts.TextToSpeech;

public class VoiceInstructionsTextPlayer {
    public TextToSpeech tts;
    public boolean available;
    public Object announcement;
    public CaptureSessionHolder session;

    public VoiceInstructionsTextPlayer(TextToSpeech tts) {
        this.tts = tts;
    }

    public void release() {
        this.announcement = null;
    }
}
