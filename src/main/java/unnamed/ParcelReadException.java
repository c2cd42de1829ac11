package unnamed;

import android.os.Parcel;

/**
 * Thrown when a parcel does not hold what a creator expects, such as a field that runs past the
 * end of its object.
 */
public class ParcelReadException extends RuntimeException {
    public ParcelReadException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
