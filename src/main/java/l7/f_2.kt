package l7

// One of the map's four action buttons (MapComposablesKt.FourActionRow takes four, D6.j_2 kinds 24
// to 27 draw them) under its shrunk name; its callers read none of its members.
class f_2
