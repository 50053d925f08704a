/*
 * When a message matches its AdTextField, stores the message's "background_color" string on the
 * view and then applies the colour that p0_2.B derives from that string.
 */
package ad.view;

import com.adcolony.sdk.o_2;
import com.adcolony.sdk.p0_2;

public class BackgroundColorListener implements MessageListener {
   public final AdTextField view;

   @Override
   public void onMessage(o_2 message) {
      if (this.view.matchesMessage(message)) {
         view.backgroundColor = message.b.optString("background_color");
         view.setBackgroundColor(p0_2.B(view.backgroundColor));
      }

   }

   public BackgroundColorListener(AdTextField view) {
      this.view = view;
   }
}
