/*
 * The server's answer for assignments: the BasicResponse code and message plus the PaperFile list
 * under "data".
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssignmentsResponse extends BasicResponse {
    @SerializedName("data")
    public List<PaperFile> data;
}
