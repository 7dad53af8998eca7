package app.onboarding.result

/** The genders the sign-up step offers; genderToString gives each its request value. */
enum class Gender { Male, Female, Diverse }

/** The genders under the names the callers use (OTHER is diverse). */
object GenderValues {
    val male = Gender.Male
    val female = Gender.Female
    val diverse = Gender.Diverse
    val MALE = male
    val FEMALE = female
    val OTHER = diverse
}
