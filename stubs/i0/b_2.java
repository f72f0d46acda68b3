// Compose UI's FocusDirection under its compiled name: its value a (1 next, 2 previous, 3 left,
// 4 right, 5 up, 6 down, 7 enter, 8 exit).
package i0;

public final class b_2 {
    public final int a;

    public b_2(int value) {
        this.a = value;
    }
}
