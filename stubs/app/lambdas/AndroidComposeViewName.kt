// Compose UI's AndroidComposeView as this package names it: the stand-in A0.A_2.
package app.lambdas

typealias A_2 = A0.A_2
