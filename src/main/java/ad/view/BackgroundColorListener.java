package ad.view;

import com.adcolony.sdk.o_2;
import com.adcolony.sdk.p0_2;

import java.util.Objects;

public class BackgroundColorListener implements MessageListener {
   public final AdTextField view;

   @Override
   public void onMessage(o_2 message) {
      if (this.view.matchesMessage(message)) {
         AdTextField view = this.view;
         Objects.requireNonNull(view);
         JsonMessage data = message.b;
         // The raw string is stored before conversion, so the field always keeps the value the
         // message sent.
         view.backgroundColor = data.optString("background_color");
         view.setBackgroundColor(p0_2.B(view.backgroundColor));
      }

   }

   public BackgroundColorListener(AdTextField view) {
      this.view = view;
   }
}
