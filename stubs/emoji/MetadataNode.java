// Stands in for emoji2's trie node (MetadataRepo.Node, package-private there): its children by code point,
// and the emoji that ends here, if any.
package emoji;

import android.util.SparseArray;

public final class MetadataNode {
    public SparseArray<MetadataNode> children;
    public final GlyphMetadata metadata;

    public MetadataNode(GlyphMetadata metadata) {
        this.metadata = metadata;
    }
}
