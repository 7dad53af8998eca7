package F7

// The link-click hub of the terms and subtitled texts (kinds 0 and 1 open the URL annotated at the
// clicked offset): TextLinkClickHandler holds it.
typealias c_2 = app.ui2.TextLinkClickHandler
