/*
 * When a message matches its AdTextField, stores "font_size" on the view and applies it as the
 * text size.
 */
package ad.view;

import com.adcolony.sdk.o_2;
import com.adcolony.sdk.x0_2;

public class FontSizeListener implements MessageListener {
   public final AdTextField view;

   @Override
   public void onMessage(o_2 message) {
      if (this.view.matchesMessage(message)) {
         view.fontSize = x0_2.s(message.b, "font_size");
         // The one-argument setTextSize treats the value as scaled pixels (sp).
         view.setTextSize(view.fontSize);
      }

   }

   public FontSizeListener(AdTextField view) {
      this.view = view;
   }
}
