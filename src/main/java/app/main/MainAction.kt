package app.main

/** What MainViewModel.handleAction receives. */
interface MainAction
