package l7

// One of the map's four action buttons (MapComposablesKt.FourActionRow takes four, D6.j_2 kinds 24
// to 27 draw them) under its shrunk name: the action the button runs when clicked (its restart
// block, B6.c_2 kind 7, holds it as a function). A reading: no file shows more.
abstract class f_2 : () -> Unit
