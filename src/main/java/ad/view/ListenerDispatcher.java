/*
 * Runnable that delivers one JsonMessage to every listener that session.d lists under the message
 * type, isolating each listener's runtime failures.
 */
package ad.view;

import com.adcolony.sdk.g_2;
import com.adcolony.sdk.o_2;
import com.adcolony.sdk.p_2;

import java.util.ArrayList;
import java.util.Iterator;

public class ListenerDispatcher implements Runnable {
   public final p_2 session;
   public final String messageType;
   public final JsonMessage message;

   @Override
   public void run() {
      ArrayList<MessageListener> listenersCopy;
      // Copying the list under the lock lets listeners be added or removed during delivery without
      // a ConcurrentModificationException, and listeners run without the lock held.
      synchronized(session.d) {
         ArrayList<MessageListener> listeners = session.d.get(messageType);
         // No listeners are registered for this type, so the message is dropped.
         if (listeners == null) {
            return;
         }

         listenersCopy = new ArrayList<>(listeners);
      }

      // All listeners receive the same wrapper, so a change one listener makes to it is visible to
      // the listeners after it.
      o_2 wrapped = new o_2(message);
      Iterator<MessageListener> iterator = listenersCopy.iterator();

      while(iterator.hasNext()) {
         MessageListener listener = iterator.next();

         try {
            listener.onMessage(wrapped);
         } catch (RuntimeException e) {
            g_2.d().p().e(0, 0, e.toString(), true);
            e.printStackTrace();
         }
      }

   }

   public ListenerDispatcher(p_2 session, String messageType, JsonMessage message) {
      this.session = session;
      this.messageType = messageType;
      this.message = message;
   }
}
