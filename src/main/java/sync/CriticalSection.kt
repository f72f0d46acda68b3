package sync

/** Work that runs as one unit (a database transaction, a locked step) and gives a result. */
interface CriticalSection {
    /**
     * Whatever this returns becomes the result of the whole unit.
     */
    fun execute(): Any?
}
