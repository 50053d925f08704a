// Stand-in for the mobile ads SDK (an ad service): the media a MediaView shows.
package adinternal;

import android.graphics.drawable.Drawable;

public class MediaContentImpl {
    public final Drawable drawable;

    public MediaContentImpl(Drawable source) {
        this.drawable = source;
    }
}
