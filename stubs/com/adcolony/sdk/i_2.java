// Stand-in for the ad SDK's core (no registry serves it): an ad's container. o is its id (also its view id), p
// the module its messages go to, q its ad session id; z set means touches leave the ad last
// touched as it is.
package com.adcolony.sdk;

import android.content.Context;
import android.widget.FrameLayout;

public class i_2 extends FrameLayout {
    public final int o;
    public final int p;
    public final String q;
    public boolean z;

    public i_2(Context context, int id, int module, String adSessionId) {
        super(context);
        this.o = id;
        this.p = module;
        this.q = adSessionId;
        setId(id);
    }
}
