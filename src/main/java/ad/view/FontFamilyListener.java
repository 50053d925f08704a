/*
 * When a message matches its AdTextField, reads "font_family" and switches the view to the
 * matching built-in typeface.
 */
package ad.view;

import android.graphics.Typeface;

import com.adcolony.sdk.o_2;
import com.adcolony.sdk.x0_2;

public class FontFamilyListener implements MessageListener {
   public final AdTextField view;

   @Override
   public void onMessage(o_2 message) {
      if (this.view.matchesMessage(message)) {
         Typeface typeface;
         view.fontFamily = x0_2.s(message.b, "font_family");
         int family = view.fontFamily;
         // Codes map 0 to DEFAULT, 1 to SERIF, 2 to SANS_SERIF and 3 to MONOSPACE, so 2 yields
         // SANS_SERIF. Any other code still updates view.fontFamily but returns before
         // setTypeface, leaving the current typeface in place.
         if (family != 0) {
            if (family != 1) {
               if (family != 2) {
                  if (family != 3) {
                     return;
                  }

                  typeface = Typeface.MONOSPACE;
               } else {
                  typeface = Typeface.SANS_SERIF;
               }
            } else {
               typeface = Typeface.SERIF;
            }
         } else {
            typeface = Typeface.DEFAULT;
         }

         view.setTypeface(typeface);
      }

   }

   public FontFamilyListener(AdTextField view) {
      this.view = view;
   }
}
