// Stands for the payment SDK's customer sheet's view actions under their compiled name (the one read here is Hidden).
package N

enum class m1_2 { Shown, Hidden }
