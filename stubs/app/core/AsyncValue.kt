// Stands for Mavericks' Success under an invented name (screen.Success).
package app.core

typealias AsyncValue<T> = screen.Success<T>
