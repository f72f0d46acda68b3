// Stands for androidx.activity's OnBackPressedDispatcher under an invented name.
package app.activity

typealias BackDispatcher = androidx.activity.OnBackPressedDispatcher
