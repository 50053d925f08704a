/*
 * Runnable that calls checker.a() each time it runs; NetworkCheckStarter schedules it at a fixed
 * rate.
 */
package ad.view;

import com.adcolony.sdk.q_2;

public class NetworkChecker implements Runnable {
   public final q_2 checker;

   @Override
   public void run() {
      this.checker.a();
   }

   public NetworkChecker(q_2 checker) {
      this.checker = checker;
   }
}
