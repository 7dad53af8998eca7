package Z5

// The no-argument callback hub that the info card's and dialog's action buttons and the section
// layout's action slots take (passed on as a button's onClick). No file shows its constructor or
// kinds, so it is named by the function type it is used as.
typealias e_2 = () -> Any?
