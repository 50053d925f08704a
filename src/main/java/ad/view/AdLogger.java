/*
 * Forwards all four arguments, unchanged and in order, to g_2.d().p().e, and returns nothing.
 */
package ad.view;

import com.adcolony.sdk.g_2;

/**
 * Writes to the SDK's log, the same one ListenerDispatcher reaches.
 */
public class AdLogger {
   public static void log(int level, int type, String text, boolean report) {
      g_2.d().p().e(level, type, text, report);
   }
}
