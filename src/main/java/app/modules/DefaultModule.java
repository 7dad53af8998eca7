/*
 * Exposes one shared DefaultModule, typed as a ModuleDefinition, through INSTANCE.
 */
package app.modules;

public final class DefaultModule implements ModuleDefinition {
    public static final DefaultModule INSTANCE = new DefaultModule();
}
