// Stands for the kotlinx channel a snapshot-write signal is sent on, under an invented name.
package channels

typealias SignalChannel = kotlinx.coroutines.channels.SendChannel<Unit>
