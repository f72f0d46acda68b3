// Compose geometry's Size, boxed, under its compiled name: a is the packed width and height.
package j0;

public final class f_2 {
    public final long a;

    public f_2(long packed) {
        this.a = packed;
    }
}
