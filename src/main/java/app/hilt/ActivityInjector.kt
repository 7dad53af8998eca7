package app.hilt

/** The singleton component's entry point for the activities it injects. */
interface ActivityInjector
