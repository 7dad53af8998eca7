package unnamed

/**
 * The supertype the first commit's second piece of [UpdateProgress] gives the firmware kinds. No
 * file reads a member of it.
 */
interface ProgressState
