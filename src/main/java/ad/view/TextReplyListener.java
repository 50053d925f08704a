/*
 * When a message matches its AdTextField, puts the view's current text under "text" in a new
 * JsonMessage, passes it to message.a, and calls b() on the result.
 */
package ad.view;

import com.adcolony.sdk.o_2;
import com.adcolony.sdk.x0_2;

public class TextReplyListener implements MessageListener {
   public final AdTextField view;

   @Override
   public void onMessage(o_2 message) {
      if (this.view.matchesMessage(message)) {
         JsonMessage reply = new JsonMessage();
         x0_2.i(reply, "text", view.getText().toString());
         message.a(reply).b();
      }

   }

   public TextReplyListener(AdTextField view) {
      this.view = view;
   }
}
