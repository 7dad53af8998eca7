package app.tasks

/**
 * A merged holder, in the two forms its callers use: the SDK's teardown (CmDisconnectUseCase's
 * component, over the tag-10 TaggedHolder) and the emoji metadata repository's root node that the
 * emoji processor (CmSdkTaskHolder) walks.
 */
class SharedComponent {
    @JvmField val teardown: TaggedHolder?
    @JvmField var rootNode: Any? = null

    constructor(teardown: TaggedHolder) {
        this.teardown = teardown
    }

    constructor(rootNode: emoji.MetadataNode) {
        this.teardown = null
        this.rootNode = rootNode
    }

    /** Runs the teardown: disconnects the module and clears the connection data. */
    suspend fun disconnect() {
        teardown?.execute()
    }
}
