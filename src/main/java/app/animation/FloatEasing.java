/*
 * Declares two float operations: ease for one value, interpolate for a start and end pair.
 */
package app.animation;

public interface FloatEasing {
    float ease(float value);

    float interpolate(float start, float end);
}
