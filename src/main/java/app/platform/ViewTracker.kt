package app.platform

/** Tracks the view an animation action was started for. */
class ViewTracker
