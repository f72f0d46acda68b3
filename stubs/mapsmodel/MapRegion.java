// Stand-in for Play services maps' VisibleRegion: the four corners of the visible map area as
// latitude/longitude pairs (near left, near right, far left, far right).
package mapsmodel;

import android.os.Parcel;
import android.os.Parcelable;

public class MapRegion implements Parcelable {
    public final double[] corners;

    public MapRegion(double[] corners) {
        this.corners = corners;
    }

    public static final Creator<MapRegion> CREATOR = new Creator<MapRegion>() {
        @Override
        public MapRegion createFromParcel(Parcel in) {
            double[] corners = new double[8];
            in.readDoubleArray(corners);
            return new MapRegion(corners);
        }

        @Override
        public MapRegion[] newArray(int size) {
            return new MapRegion[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Plain doubles here; VisibleRegion parcels LatLng corners and bounds.
        dest.writeDoubleArray(corners);
    }
}
