// Stand-in for the mobile ads SDK (an ad service): a native ad's text assets and media.
// Any asset, the media among them, may be null.
package adinternal;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

public class NativeAdDelegate {
    public final Drawable mediaContentSource;
    public String headline;
    public String body;
    public String callToAction;
    public String price;
    public String store;
    public String advertiser;

    public NativeAdDelegate(Drawable mediaContentSource) {
        this.mediaContentSource = mediaContentSource;
    }

    public String getHeadline() throws RemoteException {
        return headline;
    }

    public String getBody() throws RemoteException {
        return body;
    }

    public String getCallToAction() throws RemoteException {
        return callToAction;
    }

    public String getPrice() throws RemoteException {
        return price;
    }

    public String getStore() throws RemoteException {
        return store;
    }

    public String getAdvertiser() throws RemoteException {
        return advertiser;
    }

    public Drawable getMediaContentSource() throws RemoteException {
        return mediaContentSource;
    }
}
