package unnamed

import kotlinx.serialization.KSerializer

/** The serializer of one `property` row's state, the element of its `states` JSON list. */
internal object PropertyStateSerializer : KSerializer<PropertyStateEntity> by PropertyStateEntitySerializer
