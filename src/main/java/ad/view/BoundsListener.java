/*
 * When a message matches its AdTextField, copies x, y, width and height from the message onto the
 * view and repositions it to match.
 */
package ad.view;

import android.widget.FrameLayout;

import com.adcolony.sdk.o_2;
import com.adcolony.sdk.x0_2;

public class BoundsListener implements MessageListener {
   public final AdTextField view;

   @Override
   public void onMessage(o_2 message) {
      if (this.view.matchesMessage(message)) {
         JsonMessage data = message.b;
         view.x = x0_2.s(data, "x");
         view.y = x0_2.s(data, "y");
         view.width = x0_2.s(data, "width");
         view.height = x0_2.s(data, "height");
         // The cast assumes the view's parent is a FrameLayout; otherwise a ClassCastException is
         // thrown, which ListenerDispatcher logs when it delivers the message.
         FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)view.getLayoutParams();
         // x and y become the left and top margins, so a message with x 40, y 10 offsets the view
         // by 40 and 10 pixels from the parent's corner.
         layoutParams.setMargins(view.x, view.y, 0, 0);
         layoutParams.width = view.width;
         layoutParams.height = view.height;
         view.setLayoutParams(layoutParams);
      }

   }

   public BoundsListener(AdTextField view) {
      this.view = view;
   }
}
