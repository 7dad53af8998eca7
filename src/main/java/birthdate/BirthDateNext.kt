package birthdate

/** Leaves the birth date step for the next sign-up step. */
data object BirthDateNext
