// Stands in for kotlinx.serialization's list serializer under the invented name
// serializers.ListSerializer (as serializers.CollectionSerializer); kind 0, the kind its callers
// give, is a list.
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer as BuiltinListSerializer

class ListSerializer<E>(element: KSerializer<E>, val kind: Int) : KSerializer<List<E>> by BuiltinListSerializer(element)
