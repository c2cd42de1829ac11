/*
 * Gson reads a standard's id and name from std_id and std_name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class Standard {
    @SerializedName("std_id")
    public String standardId;
    @SerializedName("std_name")
    public String standardName;
}
