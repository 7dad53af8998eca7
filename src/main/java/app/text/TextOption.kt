package app.text

/** An option shown as text; NavigationLambda case 24 keys list items by [key]. */
interface TextOption {
    val key: Any
}
