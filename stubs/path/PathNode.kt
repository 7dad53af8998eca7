// Stands in for AndroidX core's PathParser.PathDataNode under the name path.PathNode (its
// constructors are not public): one command of SVG path data and its float parameters.
package path

class PathNode(@JvmField var type: Char, @JvmField var params: FloatArray) {
    /** A deep copy: the parameters are copied, not shared. */
    constructor(other: PathNode) : this(other.type, other.params.copyOf())
}
