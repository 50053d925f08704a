package ad.view;

import com.adcolony.sdk.o_2;
import com.adcolony.sdk.p0_2;

import java.util.Objects;

public class TextColorListener implements MessageListener {
   public final AdTextField view;

   @Override
   public void onMessage(o_2 message) {
      if (this.view.matchesMessage(message)) {
         AdTextField view = this.view;
         Objects.requireNonNull(view);
         JsonMessage data = message.b;
         // The raw color string is stored before conversion, so the field always keeps what the
         // message sent.
         view.fontColor = data.optString("font_color");
         view.setTextColor(p0_2.B(view.fontColor));
      }

   }

   public TextColorListener(AdTextField view) {
      this.view = view;
   }
}
