package trips

/** The trips screen's state as its snackbar row takes it; no caller reads a member of it. */
class TripsScreenState
