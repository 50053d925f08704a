// Stand-in for the mobile ads SDK (an ad service): an image asset of a native ad.
package adinternal;

import android.graphics.drawable.Drawable;

public class NativeAdImage {
    public final Drawable drawable;

    public NativeAdImage(Drawable drawable) {
        this.drawable = drawable;
    }
}
