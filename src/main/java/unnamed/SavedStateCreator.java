/*
 * Parcelable creator for CirclePageIndicator.SavedState: createFromParcel and newArray delegate to
 * createState and createStateArray, the first building the state from the parcel with a null
 * second argument.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvetra.sigma.ui.CirclePageIndicator;

public  final class SavedStateCreator
  implements Parcelable.Creator<CirclePageIndicator.SavedState>
{
  public CirclePageIndicator.SavedState createFromParcel(Parcel parcel)
  {
    return createState(parcel);
  }

  public CirclePageIndicator.SavedState createState(Parcel parcel)
  {
    return new CirclePageIndicator.SavedState(parcel, null);
  }

  public CirclePageIndicator.SavedState[] createStateArray(int size)
  {
    return new CirclePageIndicator.SavedState[size];
  }

  public CirclePageIndicator.SavedState[] newArray(int size)
  {
    return createStateArray(size);
  }
}
