// Stands in for Compose text's LinkAnnotation.Url (a link to a URL in an AnnotatedString) under
// the shrunk name r1.O_2.
package r1

typealias O_2 = androidx.compose.ui.text.LinkAnnotation.Url
