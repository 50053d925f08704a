package ad.view;

import com.adcolony.sdk.o_2;

/**
 * Handles one message; a RuntimeException thrown here is logged, and ListenerDispatcher still
 * delivers to later listeners.
 */
public interface MessageListener {
   void onMessage(o_2 message);
}
