package result

/** Result of starting a password recovery. */
interface Outcome
