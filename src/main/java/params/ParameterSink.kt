package params

/** Takes one query parameter at a time. */
interface ParameterSink {
    /**
     * The key may be null; the value never is.
     */
    fun addParameter(key: String?, value: String)
}
