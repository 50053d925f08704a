// Stand-in for the mobile ads SDK (an ad service): shows a native ad's media as an image.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import adinternal.MediaContentImpl;

public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows only the drawable; the real MediaView also plays video.
     */
    public void setMediaContent(MediaContentImpl mediaContent) {
        ImageView image = new ImageView(getContext());
        image.setImageDrawable(mediaContent.drawable);
        removeAllViews();
        addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
