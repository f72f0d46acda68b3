// Stand-in name for RecyclerView's LayoutManager.
package layout

typealias LayoutManager = androidx.recyclerview.widget.RecyclerView.LayoutManager
