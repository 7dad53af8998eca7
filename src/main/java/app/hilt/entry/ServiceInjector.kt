package app.hilt.entry

/** The singleton component's entry point for the services it injects. */
interface ServiceInjector
