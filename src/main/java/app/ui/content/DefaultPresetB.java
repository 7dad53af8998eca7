/*
 * A single stateless ContentPreset instance shared through the static instance field.
 */
package app.ui.content;

public final class DefaultPresetB implements ContentPreset {
    public static final DefaultPresetB instance = new DefaultPresetB();
}
