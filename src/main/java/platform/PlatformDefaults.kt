package platform

/** What LocationJob kind 1 runs over; that body only casts to it, and no file shows a member. */
class PlatformDefaults
