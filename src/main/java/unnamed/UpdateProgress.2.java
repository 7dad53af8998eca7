package unnamed;

/**
 * Adds no members to ProgressState and only narrows the type.
 */
public interface UpdateProgress extends ProgressState {
}
