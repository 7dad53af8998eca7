package result

/** Result of a step that either succeeds or fails with an error. */
interface Step
