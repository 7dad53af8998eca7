/*
 * Adds nothing to UnsavedTripRepository; its constructor only forwards the A_2 source upward.
 */
package app.trip.cache;

import F2.h_2;

import K4.A_2;

public final class TripAdapter extends UnsavedTripRepository
{
    public TripAdapter(final A_2 source) {
        super(source);
    }
}
