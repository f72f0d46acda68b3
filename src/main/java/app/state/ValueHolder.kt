package app.state

/** Holds one value. */
class ValueHolder<T>(@JvmField var value: T)
