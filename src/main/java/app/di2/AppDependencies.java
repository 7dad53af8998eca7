/*
 * Holds one shared EgoMovement instance, created when the class loads.
 */
package app.di2;

import app.ego.EgoMovement;

public abstract class AppDependencies {
    public static final EgoMovement defaultStore = new EgoMovement();
}
