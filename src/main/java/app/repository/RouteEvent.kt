package app.repository

/** An outcome a repository hands back (FailureOutcome). */
interface RouteEvent
