/*
 * Works out decode sizes and scale factors for bitmaps shown in views. A static initializer reads
 * the GPU's maximum texture size through OpenGL ES 1.0. It raises that value to at least 2048 and
 * keeps it as the square bound maxImageSize, which both sample-size methods check against.
 * computeImageSize picks target dimensions from an ImageAware. computeImageSampleSize turns the
 * source and target sizes into a decoder sample factor. computeImageScale gives a float factor for
 * a decoded bitmap.
 */
package unnamed;

import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.assist.ImageSize;
import android.opengl.GLES10;

public final class ImageSizeUtils {
    private static ImageSize maxImageSize;

    static {
        int[] maxTextureSize = new int[1];
        GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
        // A reported value below 2048, including 0, becomes 2048; a reported 4096 gives a
        // 4096x4096 bound.
        int maxBitmapSize = Math.max(maxTextureSize[0], 2048);
        maxImageSize = new ImageSize(maxBitmapSize, maxBitmapSize);
    }

    public static int computeMinImageSampleSize(ImageSize imageSize) {
        int width = imageSize.getWidth();
        int height = imageSize.getHeight();
        int maxWidth = maxImageSize.getWidth();
        int maxHeight = maxImageSize.getHeight();

        // This is the smallest factor, rounded up, that fits each side in the bound. A 5000x3000
        // image with a 4096 bound gives max(ceil(1.22), ceil(0.73)) = 2.
        return Math.max((int) Math.ceil((float) width / maxWidth), (int) Math.ceil((float) height / maxHeight));
    }

    public static int computeImageSampleSize(ImageSize imageSize, ImageSize targetSize, ViewScaleType scaleType, boolean powerOf2Scale) {
        final int srcWidth = imageSize.getWidth();
        final int srcHeight = imageSize.getHeight();
        final int targetWidth = targetSize.getWidth();
        final int targetHeight = targetSize.getHeight();

        int scale = 1;
        switch (scaleType) {
            case FIT_INSIDE:
                if (powerOf2Scale) {
                    final int halfWidth = srcWidth / 2;
                    final int halfHeight = srcHeight / 2;
                    // The factor doubles while either halved side divided by it still exceeds the
                    // target. For 4000x3000 into 500x500, half sides 2000x1500 give 2, then 4,
                    // then stop, so the decoded size is 1000x750. CROP below doubles only while
                    // both sides exceed the target.
                    while ((halfWidth / scale) > targetWidth || (halfHeight / scale) > targetHeight) { // ||
                        scale *= 2;
                    }
                } else {
                    // This uses integer division. For 4000x3000 into 500x500, max(8, 6) = 8 fits
                    // the whole image, while CROP's min gives 6 and keeps the shorter side at 500.
                    scale = Math.max(srcWidth / targetWidth, srcHeight / targetHeight); // max
                }
                break;
            case CROP:
                if (powerOf2Scale) {
                    final int halfWidth = srcWidth / 2;
                    final int halfHeight = srcHeight / 2;
                    while ((halfWidth / scale) > targetWidth && (halfHeight / scale) > targetHeight) { // &&
                        scale *= 2;
                    }
                } else {
                    scale = Math.min(srcWidth / targetWidth, srcHeight / targetHeight); // min
                }
                break;
        }
        // A source smaller than its target divides to 0, as 300/500 does; the floor of 1 means no
        // downsampling.
        if (scale < 1) {
            scale = 1;
        }
        scale = findSampleSize(srcWidth, srcHeight, scale, powerOf2Scale);
        return scale;
    }

    private static int findSampleSize(int imageWidth, int imageHeight, int scale, boolean powerOf2Scale) {
        final int maxWidth = maxImageSize.getWidth();
        final int maxHeight = maxImageSize.getHeight();

        // The factor grows until the sampled image fits the bound. A width of 10000 with a 4096
        // bound goes 1, 2, 4 when doubling (2500 wide), or 1, 2, 3 when stepping by one (3333
        // wide).
        while ((imageWidth / scale) > maxWidth || (imageHeight / scale) > maxHeight) {
            if (powerOf2Scale) {
                scale *= 2;
            } else {
                scale += 1;
            }
        }
        return scale;
    }

    public static ImageSize computeImageSize(ImageAware imageAware, ImageSize targetImageSize) {
        int width = imageAware.getWidth();
        // A width of zero or below, which includes layout constants such as MATCH_PARENT, falls
        // back to the target width; height works the same way.
        if (width <= 0) width = targetImageSize.getWidth();

        int height = imageAware.getHeight();
        if (height <= 0) height = targetImageSize.getHeight();

        return new ImageSize(width, height);
    }

    public static float computeImageScale(ImageSize imageSize, ImageSize targetSize, ViewScaleType scaleType, boolean stretch) {
        final int srcWidth = imageSize.getWidth();
        final int srcHeight = imageSize.getHeight();
        final int targetWidth = targetSize.getWidth();
        final int targetHeight = targetSize.getHeight();

        final float widthScale = (float) srcWidth / targetWidth;
        final float heightScale = (float) srcHeight / targetHeight;

        int destWidth;
        int destHeight;
        // FIT_INSIDE matches the axis with the larger ratio to the target, CROP the one with the
        // smaller ratio, and the other side follows proportionally. For 1000x500 into 200x200 with
        // FIT_INSIDE, ratios 5 and 2.5 give 200x100.
        if (scaleType == ViewScaleType.FIT_INSIDE && widthScale >= heightScale || scaleType == ViewScaleType.CROP && widthScale < heightScale) {
            destWidth = targetWidth;
            destHeight = (int) (srcHeight / widthScale);
        } else {
            destWidth = (int) (srcWidth / heightScale);
            destHeight = targetHeight;
        }

        float scale = 1;
        // Without stretch, a scale applies only when both sides shrink, so the result never
        // exceeds 1. In the 1000x500 to 200x100 case it is 0.2.
        if ((!stretch && destWidth < srcWidth && destHeight < srcHeight) || (stretch && destWidth != srcWidth && destHeight != srcHeight)) {
            scale = (float) destWidth / srcWidth;
        }
        return scale;
    }
}
