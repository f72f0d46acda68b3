// Stand-in name for RecyclerView's LayoutParams (a child's margins and decoration insets).
package layout

typealias ItemLayoutParams = androidx.recyclerview.widget.RecyclerView.LayoutParams
