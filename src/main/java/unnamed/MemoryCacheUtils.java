/*
 * Builds memory-cache keys from the URI, an underscore and the target size, so img.png at 100x80
 * gives img.png_100x80. It also supplies a MemoryCacheKeyComparator.
 */
package unnamed;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import java.util.Comparator;

public final class MemoryCacheUtils {
    public static String generateKey(String imageUri, ImageSize targetSize) {
        return new StringBuilder(imageUri).append("_").append(targetSize.getWidth()).append("x").append(targetSize.getHeight()).toString();
    }

    public static Comparator<String> getComparator() {
        return new MemoryCacheKeyComparator();
    }
}
