// Stand-in for an SDK's crash shield: a class that has thrown is blocked from running again.
package crashguard

object CrashShield {
    private val blocked = HashSet<Class<*>>()

    @JvmStatic
    fun isBlocked(owner: Class<*>): Boolean = synchronized(blocked) { owner in blocked }

    @JvmStatic
    fun handle(error: Throwable, owner: Class<*>) {
        synchronized(blocked) { blocked.add(owner) }
    }
}
