// Stands in for Compose's keyboard action scope under the name the callbacks use.
package textinput

typealias KeyboardScope = androidx.compose.foundation.text.KeyboardActionScope
