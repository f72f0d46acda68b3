// Stands for the payment SDK's analytics event (a name and its context) under its compiled name.
package k9

data class m(val name: String, val context: Any?)
