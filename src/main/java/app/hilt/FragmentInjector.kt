package app.hilt

/** The singleton component's entry point for the fragments it injects. */
interface FragmentInjector
