/*
 * On any message, starts periodic checks on q_2: it creates a single-thread scheduler once, and if
 * no task is held, schedules NetworkChecker every 1000 ms and also calls checker.a() directly.
 */
package ad.view;

import com.adcolony.sdk.o_2;
import com.adcolony.sdk.q_2;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

public class NetworkCheckStarter implements MessageListener {
   public final q_2 checker;

   @Override
   public void onMessage(o_2 message) {
      if (checker.a == null) {
         checker.a = Executors.newSingleThreadScheduledExecutor();
      }

      // A non-null b means a task is already scheduled, so repeated start messages never stack
      // tasks.
      if (checker.b == null) {
         try {
            checker.b = checker.a.scheduleAtFixedRate(new NetworkChecker(checker), 0L, 1000L, TimeUnit.MILLISECONDS);
         } catch (RejectedExecutionException e) {
            // A rejected schedule leaves b null, so the next start message tries again.
            AdLogger.log(0, 0, "Error when scheduling network checks: " + e.toString(), true);
         }

         checker.a();
      }

   }

   public NetworkCheckStarter(q_2 checker) {
      this.checker = checker;
   }
}
