package unnamed;

/**
 * Empty marker interface; implementers share the type but no methods.
 */
public interface UpdateProgress
{
}
