/*
 * On any message, cancels the periodic check task held in q_2.b, if there is one.
 */
package ad.view;

import com.adcolony.sdk.o_2;
import com.adcolony.sdk.q_2;

import java.util.concurrent.ScheduledFuture;

public class NetworkCheckStopper implements MessageListener {
   public final q_2 checker;

   @Override
   public void onMessage(o_2 message) {
      ScheduledFuture<?> task = checker.b;
      if (task != null) {
         if (!task.isCancelled()) {
            // Passing false lets a check that is already running finish instead of interrupting
            // it.
            checker.b.cancel(false);
         }

         // Clearing b lets NetworkCheckStarter schedule a fresh task later.
         checker.b = null;
      }

   }

   public NetworkCheckStopper(q_2 checker) {
      this.checker = checker;
   }
}
