package app.main

/** Handed to MainViewModel.handleAction once the permissions have been asked; it re-reads and stores them. */
object ValidationPassed : MainAction
