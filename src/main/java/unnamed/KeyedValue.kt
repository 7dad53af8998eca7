package unnamed

/** CustomKeyValue under the name Java implementors give it (RssiLevel). */
interface KeyedValue : CustomKeyValue
