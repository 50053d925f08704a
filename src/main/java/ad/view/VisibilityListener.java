package ad.view;

import android.widget.EditText;

import com.adcolony.sdk.o_2;
import com.adcolony.sdk.x0_2;

import java.util.Objects;

public class VisibilityListener implements MessageListener {
   public final AdTextField view;

   @Override
   public void onMessage(o_2 message) {
      if (this.view.matchesMessage(message)) {
         EditText view = this.view;
         Objects.requireNonNull(view);
         // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden field still keeps its layout
         // space.
         view.setVisibility(x0_2.m(message.b, "visible") ? 0 : 4);
      }

   }

   public VisibilityListener(AdTextField view) {
      this.view = view;
   }
}
