/*
 * When a message matches its AdTextField, reads "font_style" and applies it as the style of the
 * view's current typeface, keeping the font family.
 */
package ad.view;

import android.graphics.Typeface;

import com.adcolony.sdk.o_2;
import com.adcolony.sdk.x0_2;

public class FontStyleListener implements MessageListener {
   public final AdTextField view;

   @Override
   public void onMessage(o_2 message) {
      if (this.view.matchesMessage(message)) {
         Typeface typeface;
         int style;
         view.fontStyle = x0_2.s(message.b, "font_style");
         style = view.fontStyle;
         // Accepted values are the Typeface constants NORMAL 0, BOLD 1, ITALIC 2 and BOLD_ITALIC
         // 3. Any other value is still stored in view.fontStyle, but the method returns without
         // touching the typeface.
         if (style != Typeface.NORMAL) {
            if (style != Typeface.BOLD) {
               if (style != Typeface.ITALIC) {
                  if (style != Typeface.BOLD_ITALIC) {
                     return;
                  }

                  style = Typeface.BOLD_ITALIC;
               } else {
                  style = Typeface.ITALIC;
               }
            } else {
               style = Typeface.BOLD;
            }

            typeface = view.getTypeface();
         } else {
            style = Typeface.NORMAL;
            typeface = view.getTypeface();
         }

         // Takes the family from getTypeface and lets the two-argument setTypeface apply the
         // style, so a serif view that receives 1 becomes bold serif.
         view.setTypeface(typeface, style);
      }

   }

   public FontStyleListener(AdTextField view) {
      this.view = view;
   }
}
