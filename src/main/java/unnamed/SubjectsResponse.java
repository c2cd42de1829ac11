package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The standards that papers are listed for.
 */
public class SubjectsResponse extends BasicResponse {
    @SerializedName("data")
    public List<Standard> data;
}
