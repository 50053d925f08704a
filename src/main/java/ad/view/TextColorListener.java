/*
 * When a message matches its AdTextField, stores the message's "font_color" string on the view and
 * then applies the colour that p0_2.B derives from it.
 */
package ad.view;

import com.adcolony.sdk.o_2;
import com.adcolony.sdk.p0_2;

public class TextColorListener implements MessageListener {
   public final AdTextField view;

   @Override
   public void onMessage(o_2 message) {
      if (this.view.matchesMessage(message)) {
         view.fontColor = message.b.optString("font_color");
         view.setTextColor(p0_2.B(view.fontColor));
      }

   }

   public TextColorListener(AdTextField view) {
      this.view = view;
   }
}
