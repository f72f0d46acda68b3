// Stand-in name for CoordinatorLayout's LayoutParams (a child's behavior and anchors).
package coordinator

typealias ChildLayoutParams = androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams
