package unnamed

/**
 * Empty marker interface; implementers share the type but no methods.
 */
sealed interface UpdateProgress
{
}
