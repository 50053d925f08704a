/*
 * Plays two roles: as a ListenerCall it passes its boolean to each ValueListener, and as a
 * one-shot flag tryComplete sets it under the object's monitor and wakes threads waiting on that
 * monitor.
 */
package ad.view;

import callbacks.ListenerCall;
import callbacks.ValueListener;

public class BooleanNotifier implements ListenerCall {
   public boolean value;
   public final int mode;

   /**
    * Leaves value false, so a later tryComplete succeeds exactly once.
    */
   public BooleanNotifier(int mode) {
      this.mode = mode;
   }

   @Override
   public void invoke(Object listener) {
      // Mode 2 routes to onAlternateValue; every other mode, 0 and 1 included, falls through to
      // onValue.
      switch(this.mode) {
         case 2:
            ((ValueListener)listener).onAlternateValue(this.value);
            break;
         default:
            ((ValueListener)listener).onValue(this.value);
      }

   }

   public BooleanNotifier(boolean value, int mode) {
      this.mode = mode;
      this.value = value;
   }

   // Sets the flag once and wakes waiting threads; false if it was already set.
   public synchronized boolean tryComplete() {
      if (this.value) {
         return false;
      } else {
         this.value = true;
         this.notifyAll();
         return true;
      }
   }
}
