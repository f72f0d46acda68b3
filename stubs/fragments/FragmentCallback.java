// Stand-in for a fragment library callback interface; the files call none of its members.
package fragments;

public interface FragmentCallback {
}
