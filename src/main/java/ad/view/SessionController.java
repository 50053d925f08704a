/*
 * Contract for an object that can be started, stopped, queried and sent JsonMessages.
 */
package ad.view;

public interface SessionController {
   boolean isActive();

   int getState();

   void start();

   void stop();

   void handleMessage(JsonMessage message);
}
