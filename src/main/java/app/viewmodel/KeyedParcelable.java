/*
 * A Parcelable that also supplies a string key through key().
 */
package app.viewmodel;

import android.os.Parcelable;

public interface KeyedParcelable extends Parcelable {
    String key();
}
