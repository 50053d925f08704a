/*
 * Runnable that calls g_2.g() and then calls session.j() only when session.h() returns false.
 */
package ad.view;

import com.adcolony.sdk.g_2;
import com.adcolony.sdk.p_2;

public class SessionStarter implements Runnable {
   public final p_2 session;

   @Override
   public void run() {
      g_2.g();
      if (!this.session.h()) {
         this.session.j();
      }

   }

   public SessionStarter(p_2 session) {
      this.session = session;
   }
}
