package P8

/** A two-way choice: a when the flag is true, b when it is false. */
enum class e_2 { a, b }
