package safety

import java.util.Collections

/** Keeps a class that has thrown out of use: once it has failed, callers skip it. */
object SafeCall {
    private val crashing = Collections.synchronizedSet(HashSet<Class<*>>())

    @JvmStatic
    fun isCrashing(owner: Class<*>): Boolean = owner in crashing

    @JvmStatic
    fun handleThrowable(e: Throwable, owner: Class<*>) {
        crashing.add(owner)
    }
}
