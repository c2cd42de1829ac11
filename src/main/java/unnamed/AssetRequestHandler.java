/*
 * Lets Picasso read images from app assets: requests whose file-scheme URI starts with the
 * android_asset segment are accepted, and load opens the asset named by the rest of the URI
 * string, reported as a disk load.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;
import java.io.InputStream;

class AssetRequestHandler extends RequestHandler {

    private static final int ASSET_PREFIX_LENGTH = (android.content.ContentResolver.SCHEME_FILE + ":///android_asset/").length();

    private final AssetManager assets;

    public AssetRequestHandler(Context context) {
        assets = context.getAssets();
    }

    @Override public boolean canHandleRequest(Request data) {
        Uri uri = data.uri;
        return android.content.ContentResolver.SCHEME_FILE.equals(uri.getScheme())
                && !uri.getPathSegments().isEmpty()
                && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override public Result load(Request data, int networkPolicy) throws IOException {
        InputStream is = assets.open(getAssetPath(data));
        return new Result(is, Picasso.LoadedFrom.DISK);
    }

    static String getAssetPath(Request data) {
        return data.uri.toString().substring(ASSET_PREFIX_LENGTH);
    }
}
