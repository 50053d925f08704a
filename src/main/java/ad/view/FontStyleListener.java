package ad.view;

import android.graphics.Typeface;

import com.adcolony.sdk.o_2;
import com.adcolony.sdk.x0_2;

import java.util.Objects;

public class FontStyleListener implements MessageListener {
   public final AdTextField view;

   @Override
   public void onMessage(o_2 message) {
      if (this.view.matchesMessage(message)) {
         Typeface typeface;
         int style;
         AdTextField view = this.view;
         Objects.requireNonNull(view);
         view.fontStyle = x0_2.s(message.b, "font_style");
         style = view.fontStyle;
         // 0 to 3 match Typeface NORMAL, BOLD, ITALIC and BOLD_ITALIC; other values are stored but
         // not applied.
         if (style != 0) {
            if (style != 1) {
               if (style != 2) {
                  if (style != 3) {
                     return;
                  }

                  style = 3;
               } else {
                  style = 2;
               }
            } else {
               style = 1;
            }

            typeface = view.getTypeface();
         } else {
            style = 0;
            typeface = view.getTypeface();
         }

         // Reusing the current typeface keeps the family chosen by FontFamilyListener and changes
         // only the style.
         view.setTypeface(typeface, style);
      }

   }

   public FontStyleListener(AdTextField view) {
      this.view = view;
   }
}
