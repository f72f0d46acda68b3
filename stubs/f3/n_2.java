// Stand-in for Glide's Util under its compiled name: a is its first static field (the hex digits).
package f3;

public final class n_2 {
    public static final char[] a = "0123456789abcdef".toCharArray();

    private n_2() {
    }
}
