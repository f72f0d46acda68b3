// Stands for Mavericks' Async under compiled names: Theme is any request state (Theme.Default the
// not-started one), Loaded a finished one; both are screen.Async's own classes.
package state

typealias Theme = screen.Async<*>

typealias Loaded = screen.Success<*>
