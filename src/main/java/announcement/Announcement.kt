package announcement

/**
 * An announcement the navigation screen's view model receives (StateCollector's announcements) and
 * publishes as it is; no line reads anything from it.
 */
class Announcement
