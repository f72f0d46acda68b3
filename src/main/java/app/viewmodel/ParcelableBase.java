package app.viewmodel;

import android.os.Parcelable;

/** Base class for parcelable types. */
public abstract class ParcelableBase implements Parcelable {}
