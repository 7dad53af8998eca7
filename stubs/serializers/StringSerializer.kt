// Stands in for kotlinx.serialization's String serializer under the shrunk name
// serializers.StringSerializer.
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object StringSerializer : KSerializer<String> by String.serializer()
