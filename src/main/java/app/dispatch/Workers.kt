package app.dispatch

import transport.TransportContext

/** Schedules the upload of a transport context's events. */
fun interface WorkScheduler {
    fun schedule(context: TransportContext, attempt: Int, force: Boolean)
}

/** Uploads stored events; its store keeps the metrics of the events it drops. */
class Uploader(val eventStore: Any)

/** At start, schedules again the uploads that were pending in the store. */
class WorkInitializer(val eventStore: Any, val scheduler: WorkScheduler)
