/*
 * Ties an app component to an object-factory provider, which the constructor builds once through
 * if_.a_2.a. selfRef points back at the same instance.
 */
package app.di2;

public final class DependencyGraph
        implements ff.a_2, ff.e_2, hf.a_2 {

    public final DependencyGraph selfRef = this;

    public final AppComponent appComponent;

    public final if_.e_2 objectFactory;

    public DependencyGraph(AppComponent appComponent) {
        this.appComponent = appComponent;
        this.objectFactory = if_.a_2.a(new ObjectFactory());
    }
}
