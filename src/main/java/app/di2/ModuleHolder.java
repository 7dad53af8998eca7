package app.di2;

public final class ModuleHolder {

    public final ServiceProvider component;

    /**
     * The given component is kept as it is and never replaced.
     */
    public ModuleHolder(ServiceProvider component) {
        this.component = component;
    }
}
