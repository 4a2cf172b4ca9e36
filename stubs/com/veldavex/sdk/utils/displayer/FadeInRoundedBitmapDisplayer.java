// Stand-in for the offer-wall SDK's FadeInRoundedBitmapDisplayer, built on Universal Image Loader's
// own displayers: rounds the corners, then fades the image in.
package com.veldavex.sdk.utils.displayer;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * Shows a bitmap with rounded corners and fades it in over the given duration.
 */
public class FadeInRoundedBitmapDisplayer extends RoundedBitmapDisplayer {

    private final int durationMillis;

    public FadeInRoundedBitmapDisplayer(int durationMillis, int roundPixels) {
        super(roundPixels);
        this.durationMillis = durationMillis;
    }

    @Override
    public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        super.display(bitmap, imageAware, loadedFrom);
        FadeInBitmapDisplayer.animate(imageAware.getWrappedView(), durationMillis);
    }
}
