package app.ui.common

import androidx.compose.runtime.Composable

// The profile's four text fields that take a value, an enabled flag and a change callback, under
// the names ComposableDispatcher (their shared restart body) calls them by. Which name is which
// field is a reading, no file says: the dispatcher's kinds taken in the fields' alphabetical
// order (Email, FirstName, LastName, Phone), the order compiled lambda classes are merged in.

@Composable
fun CheckboxLabel(value: String, enabled: Boolean, onValueChange: (String) -> Unit) =
    EmailField(value, enabled, onValueChange)

@Composable
fun ErrorLabel(value: String, enabled: Boolean, onValueChange: (String) -> Unit) =
    FirstNameField(value, enabled, onValueChange)

@Composable
fun ToggleLabel(value: String, enabled: Boolean, onValueChange: (String) -> Unit) =
    LastNameField(value, enabled, onValueChange)

@Composable
fun WarningLabel(value: String, enabled: Boolean, onValueChange: (String) -> Unit) =
    PhoneField(value, enabled, onValueChange)
