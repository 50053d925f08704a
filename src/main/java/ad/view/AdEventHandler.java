/*
 * Callback base for ad lifecycle events on e_2 ads and f_2 rewards; subclasses must implement
 * every callback except onShow and onEvent, which do nothing unless overridden.
 */
package ad.view;

import com.adcolony.sdk.e_2;
import com.adcolony.sdk.f_2;

public abstract class AdEventHandler {
   public void onShow(e_2 ad) {
   }

   public abstract void onClosed(e_2 ad);

   public abstract void onExpired(e_2 ad);

   public abstract void onRequestFilled(e_2 ad);

   public abstract void onReward(f_2 reward);

   public abstract void onLeftApplication(e_2 ad);

   public abstract void onRequestNotFilled(e_2 ad);

   public void onEvent(e_2 ad, String name, int code) {
   }
}
