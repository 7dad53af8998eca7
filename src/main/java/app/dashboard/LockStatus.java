/*
 * Lock status contract: a lock flag and whether writes are allowed.
 */
package app.dashboard;

public interface LockStatus extends AssistState {
    boolean isLocked();

    boolean isWritable();
}
