/*
 * Runnable that passes the reward a_2.a builds from the ad's field i to the handler's onReward, so
 * the call can be queued wherever a Runnable is accepted.
 */
package ad.view;

import com.adcolony.sdk.a_2;
import com.adcolony.sdk.e_2;

public class EventDelivery implements Runnable {
   public final e_2 adEvent;
   public final AdEventHandler handler;

   @Override
   public void run() {
      this.handler.onReward(a_2.a(this.adEvent.i));
   }

   public EventDelivery(e_2 adEvent, AdEventHandler handler) {
      this.adEvent = adEvent;
      this.handler = handler;
   }
}
