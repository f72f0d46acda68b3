package app.result

/** A result handed to a [app.collections.ResultListener]. */
class ResultData(@JvmField val resultCode: Int, @JvmField val value: Any?)
