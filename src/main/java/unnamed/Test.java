/*
 * Holds two strings that Gson fills from the JSON keys test_id and test_name.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class Test {
    @SerializedName("test_id")
    public String testId;
    @SerializedName("test_name")
    public String name;
}
