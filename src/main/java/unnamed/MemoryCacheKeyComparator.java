package unnamed;

import java.util.Comparator;

/**
 * Orders memory cache keys by their image URI alone, so the keys that MemoryCacheUtils.generateKey
 * makes for one URI at different sizes compare as equal.
 */
class MemoryCacheKeyComparator implements Comparator<String> {
    @Override
    public int compare(String key1, String key2) {
        return uriOf(key1).compareTo(uriOf(key2));
    }

    // "a.png_100x50" gives "a.png"; a key without the size suffix is its own URI.
    private static String uriOf(String key) {
        int separator = key.lastIndexOf('_');
        return separator < 0 ? key : key.substring(0, separator);
    }
}
