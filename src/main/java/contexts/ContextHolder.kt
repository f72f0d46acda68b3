package contexts

/** Holds the application context for the objects built from it. */
class ContextHolder(val context: Any)
