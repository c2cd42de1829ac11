package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens an InputStream for a URL, given an extra object; may throw IOException.
 */
public interface StreamDownloader {
    InputStream openStream(String url, Object extra) throws IOException;
}
