package S4

/**
 * What the composition local S4.e_2.a provides, under its shrunk name (SharedHelpers.effectScaffoldScreen
 * reads it as c_2). A reading: no file shows its members, so it has none; its subclasses (S4.a_2,
 * which DurationUtils reads) add theirs.
 */
open class c_2
