/*
 * Three distinct stateless ContentPreset instances; because equals is not overridden, each equals
 * only itself.
 */
package app.ui.content;

public final class DefaultPresetA implements ContentPreset {
    public static final DefaultPresetA first = new DefaultPresetA();
    public static final DefaultPresetA second = new DefaultPresetA();
    public static final DefaultPresetA third = new DefaultPresetA();
}
