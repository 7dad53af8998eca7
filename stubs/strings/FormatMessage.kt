// Stands in for a shrunk message helper: the message naming a parameter and the value it was given.
package strings

fun formatMessage(parameterName: String, value: Any?): String = "Unexpected $parameterName: $value"
