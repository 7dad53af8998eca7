package app.di2

/**
 * The SwitchTask role of the navigation screen's announcement player (NavigationViewModel's
 * announcementPlayer, over the map database and the map API repository). A guess: no file gives
 * this role's kind, and the view model calls nothing on it; -1 is a kind no SwitchTask branch takes.
 */
internal const val ANNOUNCEMENT_PLAYER_KIND = -1
