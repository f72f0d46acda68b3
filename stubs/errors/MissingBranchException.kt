// Stands for Kotlin's NoWhenBranchMatchedException under an invented name.
package errors

typealias MissingBranchException = kotlin.NoWhenBranchMatchedException
