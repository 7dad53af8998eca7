package app.ui.content;

/** A preset of content styling; DefaultPresetA and DefaultPresetB are its instances. */
public interface ContentPreset {
}
