// Stand-in for RecyclerView's ChildHelper.Callback (package-private in the library); the files
// call none of its members through this name.
package widget;

public interface ListCallback {
}
