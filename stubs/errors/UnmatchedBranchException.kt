// Stand-in for Kotlin's NoWhenBranchMatchedException under an invented name.
package errors

typealias UnmatchedBranchException = kotlin.NoWhenBranchMatchedException
