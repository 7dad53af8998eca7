package age

/** Where an entered birth date puts the user: none entered yet, younger than 18, or 18 and older. */
enum class AgeGroup { NOT_SET, MINOR, ADULT }
