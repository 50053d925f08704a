/*
 * When a message matches its AdTextField, shows or hides the view according to the message's
 * "visible" value.
 */
package ad.view;

import android.view.View;

import com.adcolony.sdk.o_2;
import com.adcolony.sdk.x0_2;

public class VisibilityListener implements MessageListener {
   public final AdTextField view;

   @Override
   public void onMessage(o_2 message) {
      if (this.view.matchesMessage(message)) {
         // INVISIBLE keeps the view's layout space, so hiding it does not shift neighbouring views
         // the way GONE would.
         view.setVisibility(x0_2.m(message.b, "visible") ? View.VISIBLE : View.INVISIBLE);
      }

   }

   public VisibilityListener(AdTextField view) {
      this.view = view;
   }
}
