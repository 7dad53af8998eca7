package unnamed

/**
 * Empty marker interface; implementers share the type but no methods. Adds no members to
 * ProgressState and only narrows the type.
 */
sealed interface UpdateProgress : ProgressState
{
}
