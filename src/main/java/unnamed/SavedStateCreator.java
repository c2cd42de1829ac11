package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvetra.sigma.ui.CirclePageIndicator;

/**
 * Parcelable creator for CirclePageIndicator.SavedState. The framework methods delegate to the two
 * helpers below.
 */
public  final class SavedStateCreator
  implements Parcelable.Creator<CirclePageIndicator.SavedState>
{
  public CirclePageIndicator.SavedState createFromParcel(Parcel paramParcel)
  {
    return createState(paramParcel);
  }

  public CirclePageIndicator.SavedState createState(Parcel paramParcel)
  {
    return new CirclePageIndicator.SavedState(paramParcel, null);
  }

  public CirclePageIndicator.SavedState[] createStateArray(int paramInt)
  {
    return new CirclePageIndicator.SavedState[paramInt];
  }

  public CirclePageIndicator.SavedState[] newArray(int paramInt)
  {
    return createStateArray(paramInt);
  }
}
