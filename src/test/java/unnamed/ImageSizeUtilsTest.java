/*
 * Checks the sample size that ImageSizeUtils picks for decoding a 4000x3000 image into a 500x500
 * target, with and without the power-of-two rule, for both scale types.
 */
package unnamed;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ImageSizeUtilsTest {

    @Test
    public void sampleSizeFitsInsideOrCropsByPowerOfTwoOrNot() {
        ImageSize source = new ImageSize(4000, 3000);
        ImageSize target = new ImageSize(500, 500);

        // With powers of two forced, both scale types settle on 4.
        assertEquals(4, ImageSizeUtils.computeImageSampleSize(source, target, ViewScaleType.FIT_INSIDE, true));
        assertEquals(4, ImageSizeUtils.computeImageSampleSize(source, target, ViewScaleType.CROP, true));
        // Without that rule the values match the two ratios, 4000/500 = 8 and 3000/500 = 6:
        // FIT_INSIDE takes the larger and CROP the smaller.
        assertEquals(8, ImageSizeUtils.computeImageSampleSize(source, target, ViewScaleType.FIT_INSIDE, false));
        assertEquals(6, ImageSizeUtils.computeImageSampleSize(source, target, ViewScaleType.CROP, false));
        // A source smaller than the target is never upsampled.
        assertEquals(1, ImageSizeUtils.computeImageSampleSize(new ImageSize(100, 80), target, ViewScaleType.CROP, false));
    }
}
