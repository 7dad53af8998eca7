package X

/** What the expandable sheet shows (ExpandableSection remembers it per shown value): a, its content's argument. */
class g_2(@JvmField val a: Any?)
