// Stand-in name for androidx.core's OnApplyWindowInsetsListener.
package viewcompat

typealias InsetsListener = androidx.core.view.OnApplyWindowInsetsListener
