package app.dashboard

/**
 * A snapshot of the dashboard layout.
 * Built by ViewModelProviders; no file calls more than its constructor (a reading: no file shows more).
 */
class LayoutNodeSnapshot
