// Compose UI's AbstractTextSegmentIterator (accessibility text traversal) under its compiled
// name: the text it moves through (o) and the range it reports (n); i and u are the following
// and preceding segments.
package app.lambdas

abstract class b_2 {
    private lateinit var text: String
    private val segment = IntArray(2)

    open fun initialize(text: String) {
        this.text = text
    }

    fun o(): String = text

    abstract fun i(offset: Int): IntArray?

    abstract fun u(offset: Int): IntArray?

    protected fun n(start: Int, end: Int): IntArray? {
        if (start < 0 || end < 0 || start == end) return null
        segment[0] = start
        segment[1] = end
        return segment
    }
}
