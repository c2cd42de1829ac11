package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * An assignment or paper file; url is where it downloads from.
 */
public class PaperFile {
    @SerializedName("file_name")
    public String fileName;
    @SerializedName("url")
    public String url;
}
