// Stands for the payment SDK's string that is resolved against a context when shown.
package text

data class ResolvableString(val value: String)
