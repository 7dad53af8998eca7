/*
 * A TimerTask that gives up audio focus for the AudioFocusState held in the coordinator's second
 * field. Each time it runs, it builds a focus request from the state's attributes and listener. It
 * then passes that request to AudioManager.abandonAudioFocusRequest.
 */
package voice;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

import java.util.TimerTask;

import audio.AudioFocusState;
import unnamed.FirmwareUpdateCoordinator;

public final class AudioFocusAbandonTask extends TimerTask {
    public final FirmwareUpdateCoordinator context;

    public AudioFocusAbandonTask(FirmwareUpdateCoordinator firmwareUpdateCoordinator) {
        this.context = firmwareUpdateCoordinator;
    }

    @Override
    public final void run() {
        AudioFocusState audioFocusState = (AudioFocusState) this.context.second;
        // Calling getClass makes a null state fail here with a NullPointerException, before any
        // request is built.
        audioFocusState.getClass();
        AudioFocusRequest buildFocusRequest = AudioFocusState.buildFocusRequest(audioFocusState.attributes, (CaptureSessionHolder) audioFocusState.listener);
        ((AudioManager) audioFocusState.audioManager).abandonAudioFocusRequest(buildFocusRequest);
    }
}
