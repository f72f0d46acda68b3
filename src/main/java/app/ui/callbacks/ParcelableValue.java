/*
 * Marker type that adds no members to Parcelable; implementers carry only Parcelable's own
 * contract.
 */
package app.ui.callbacks;

import android.os.Parcelable;

public interface ParcelableValue extends Parcelable {
}
