package app.ui.theme

/** What the invite-vehicle-user screen sends its view model. */
sealed interface InviteEvent

data object DismissEvent : InviteEvent

data object ShareEvent : InviteEvent

data object CopyEvent : InviteEvent
