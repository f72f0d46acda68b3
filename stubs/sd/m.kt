@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Kotlin's Result boxing under its compiled name: m wraps the unboxed value (a success or a
// failure) in its Result.
package sd

fun m(value: Any?): Any = Result<Any?>(value)
