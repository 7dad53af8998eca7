package K4

/**
 * The common type of K4's fixed values under its shrunk name: InputField takes its error as one,
 * the two input errors being d_2.j and d_2.k.
 */
typealias s_2 = FixedUnit
