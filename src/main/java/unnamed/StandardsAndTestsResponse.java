/*
 * Both lists come from the reply's JSON fields of the same names, beside BasicResponse's own
 * fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The choices of the assignment filters.
 */
public class StandardsAndTestsResponse extends BasicResponse {
    @SerializedName("standards")
    public List<Standard> standards;
    @SerializedName("tests")
    public List<Test> tests;
}
