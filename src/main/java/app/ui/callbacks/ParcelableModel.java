/*
 * Parcelable base type; every subclass must expose an Action through getAction.
 */
package app.ui.callbacks;

import android.os.Parcelable;

public abstract class ParcelableModel implements Parcelable {
    public abstract Action getAction();
}
