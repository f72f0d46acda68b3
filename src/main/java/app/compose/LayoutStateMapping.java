/*
 * Builds, once at class load, an int table sized to the number of Items constants, holding 1, 2
 * and 3 at positions 0, 1 and 2.
 */
package app.compose;

/** Switch table for {@link Items}. */
public abstract class LayoutStateMapping {
    public static final int[] $SwitchMap$app$compose$Items;

    static {
        int[] is = new int[Items.values().length];
        // A NoSuchFieldError from reading Items.Focused is swallowed and leaves that entry at 0.
        try {
            Items focused = Items.Focused;
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            Items focused = Items.Focused;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            Items focused = Items.Focused;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$compose$Items = is;
    }
}
