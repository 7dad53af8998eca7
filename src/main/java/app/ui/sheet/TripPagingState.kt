package app.ui.sheet

/** The trips list's paging state as its snackbar row takes it; no caller reads a member of it. */
class TripPagingState
