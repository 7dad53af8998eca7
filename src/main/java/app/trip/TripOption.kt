package app.trip

/** One of the two choices a trip dialog offers (ComposableSlot kind 25); its callers read none of its members. */
class TripOption
