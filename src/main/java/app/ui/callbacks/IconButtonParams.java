package app.ui.callbacks;

/**
 * What an icon shows: its drawable and the description read out for it. The last argument is the
 * defaults mask of the call: bit 2 leaves the tint flag at its default (off).
 */
public final class IconButtonParams extends ValidationModel {
    public final int icon;
    public final boolean tintable;
    public final String contentDescription;

    public IconButtonParams(int icon, boolean tintable, String contentDescription, int mask) {
        this.icon = icon;
        // Any mask with bit 2 set, such as 2 or 6, forces false; mask 0 keeps the tintable
        // argument.
        this.tintable = (mask & 2) == 0 && tintable;
        this.contentDescription = contentDescription;
    }
}
