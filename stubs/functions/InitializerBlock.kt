// Stand-in name for the lifecycle library's view-model initializer lambda: makes a view model from
// the creation extras.
package functions

typealias InitializerBlock = androidx.lifecycle.viewmodel.CreationExtras.() -> androidx.lifecycle.ViewModel
