// Stand-in for a widget library callback interface; the files call none of its members.
package widget;

public interface ItemCallback {
}
