// Stands in for the disk LRU cache's entry editor under the shrunk name F.Editor: an entry holds
// the one open editor while it writes (Entry.currentEditor); no caller opens one.
package F;

public final class Editor {
}
