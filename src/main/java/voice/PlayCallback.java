/*
 * Pairs an Announcement with the NavigationCallback it goes with. Equality, the hash and the
 * string form are all built from these two fields.
 */
package voice;

import announcements.Announcement;
import app.navigation2.NavigationCallback;

public final class PlayCallback {
    public final Announcement announcement;
    public final NavigationCallback consumer;

    public PlayCallback(Announcement announcement, NavigationCallback consumer) {
        this.announcement = announcement;
        this.consumer = consumer;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayCallback)) {
            return false;
        }
        PlayCallback playCallback = (PlayCallback) other;
        // Both fields are dereferenced here, so a null announcement or consumer throws a
        // NullPointerException.
        return this.announcement.equals(playCallback.announcement) && this.consumer.equals(playCallback.consumer);
    }

    @Override
    public final int hashCode() {
        // The hash is the announcement hash times 31, plus the consumer hash. For example, hashes
        // 2 and 5 give 67. This uses the same two fields that equals compares.
        return this.consumer.hashCode() + (this.announcement.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PlayCallback(announcement=" + this.announcement + ", consumer=" + this.consumer + ")";
    }
}
