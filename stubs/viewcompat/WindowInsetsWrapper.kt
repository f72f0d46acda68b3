// Stand-in name for androidx.core's WindowInsetsCompat.
package viewcompat

typealias WindowInsetsWrapper = androidx.core.view.WindowInsetsCompat
