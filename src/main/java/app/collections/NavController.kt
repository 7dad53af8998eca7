package app.collections

/** Navigation's controller under the name the screens and collectors use. */
typealias NavController = androidx.navigation.NavController
