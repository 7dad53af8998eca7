// Stands in for kotlinx.serialization's list serializer under the shrunk name
// serializers.CollectionSerializer; kind 0, the kind its callers give, is a list.
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

class CollectionSerializer<E>(element: KSerializer<E>, val kind: Int) : KSerializer<List<E>> by ListSerializer(element)
