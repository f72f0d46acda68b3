package app.source

/** A value computed on demand. */
typealias ValueSource = () -> Any?
