/*
 * Builds its single state field once, at construction, from a ValueProvider around the given int
 * and the policy P_2.f.
 */
package app.animation.state;

import y0.P_2;
import y0.c0_2;
import y0.d_2;

public final class RememberedAnimation implements AnimatedValue {
    public final c0_2 state;

    public RememberedAnimation(int value) {
        this.state = d_2.R(new ValueProvider(value), P_2.f);
    }
}
