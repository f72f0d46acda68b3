// Stands for the payment SDK's stage enum under its compiled name (the one read here is Active).
package ub

enum class n_2 { Active }
