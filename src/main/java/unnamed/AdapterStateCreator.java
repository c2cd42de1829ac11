/*
 * Parcelable.Creator for EffectiveRecyclerAdapter.AdapterState, where both interface methods
 * delegate to create and createArray to rebuild a state from a parcel or make an array of the
 * requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvetra.sigma.adapters.EffectiveRecyclerAdapter;

public final class AdapterStateCreator implements Parcelable.Creator<EffectiveRecyclerAdapter.AdapterState> {
  @Override
  public EffectiveRecyclerAdapter.AdapterState createFromParcel(Parcel parcel) {
    return create(parcel);
  }

  @Override
  public EffectiveRecyclerAdapter.AdapterState[] newArray(int size) {
    return createArray(size);
  }

  public EffectiveRecyclerAdapter.AdapterState create(Parcel parcel) {
    return new EffectiveRecyclerAdapter.AdapterState(parcel, null);
  }

  public EffectiveRecyclerAdapter.AdapterState[] createArray(int size) {
    // Elements start as null, because the array only reserves slots for the platform to fill.
    return new EffectiveRecyclerAdapter.AdapterState[size];
  }
}
