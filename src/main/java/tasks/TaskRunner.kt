package tasks

/** Runs posted tasks through its [handler]. */
class TaskRunner(@JvmField val handler: Any)
