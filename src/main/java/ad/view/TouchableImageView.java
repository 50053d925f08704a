/*
 * Adds an ImageView to an i_2 container at the position and size named in a creation message. It
 * converts each touch action into an "AdContainer.on_touch_*" o_2 message that carries view and
 * container coordinates, and calls b() on that message. matchesEvent reports whether a message
 * targets this view by comparing the id, the container id and the ad session id.
 */
package ad.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.adcolony.sdk.g_2;
import com.adcolony.sdk.i_2;
import com.adcolony.sdk.j_2;
import com.adcolony.sdk.o_2;
import com.adcolony.sdk.r_2;
import com.adcolony.sdk.x0_2;

import java.util.Objects;

@SuppressLint("AppCompatCustomView")
public class TouchableImageView extends ImageView {
   public boolean touchEnabled;
   public o_2 creationMessage;
   public int viewId;
   /**
    * Offset of this view inside the container. Adding it to a local touch point gives container
    * coordinates: with containerX 100, a touch at x 20 is reported as container_x 120.
    */
   public int containerX;
   public int containerY;
   /**
    * These bounds decide whether lifting a finger counts as ended or cancelled.
    */
   public int width;
   public int height;
   public i_2 container;
   public boolean scrollable;
   public String viewName;
   public String adSessionId;
   public boolean clickable;

   public static boolean matchesEvent(TouchableImageView view, o_2 message) {
      // Throws NullPointerException for a null view before any field is read.
      Objects.requireNonNull(view);
      JsonMessage data = message.b;
      // All three must match; a message for the same id in another container or ad session returns
      // false.
      return x0_2.s(data, "id") == view.viewId && x0_2.s(data, "container_id") == view.container.o && data.optString("ad_session_id").equals(view.container.q);
   }

   @Override
   @SuppressLint("ClickableViewAccessibility")
   public boolean onTouchEvent(MotionEvent event) {
      r_2 controller = g_2.d();
      j_2 sessions = controller.l();
      // Masking removes the pointer-index bits, so POINTER_DOWN and POINTER_UP are recognised
      // whichever finger caused them.
      int action = event.getAction() & MotionEvent.ACTION_MASK;
      if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL
            || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_POINTER_DOWN || action == MotionEvent.ACTION_POINTER_UP) {
         int x = (int)event.getX();
         int y = (int)event.getY();
         // These defaults use the first pointer's position; the POINTER_DOWN and POINTER_UP
         // branches overwrite them with the acting pointer's coordinates.
         JsonMessage info = new JsonMessage();
         x0_2.n(info, "view_id", this.viewId);
         x0_2.i(info, "ad_session_id", this.adSessionId);
         x0_2.n(info, "container_x", this.containerX + x);
         x0_2.n(info, "container_y", this.containerY + y);
         x0_2.n(info, "view_x", x);
         x0_2.n(info, "view_y", y);
         // "id" carries the container's Android view id, not viewId.
         x0_2.n(info, "id", this.container.getId());
         o_2 touchMessage;
         int pointerIndex;
         int pointerX;
         int pointerY;
         if (action != MotionEvent.ACTION_DOWN) {
            if (action != MotionEvent.ACTION_UP) {
               if (action != MotionEvent.ACTION_MOVE) {
                  if (action != MotionEvent.ACTION_CANCEL) {
                     if (action != MotionEvent.ACTION_POINTER_DOWN) {
                        if (action != MotionEvent.ACTION_POINTER_UP) {
                           return true;
                        }

                        // index of the pointer that went up
                        pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                        pointerX = (int)event.getX(pointerIndex);
                        pointerY = (int)event.getY(pointerIndex);
                        // Reports the lifting pointer's position, which can differ from the first
                        // pointer's position set above.
                        x0_2.n(info, "container_x", (int)event.getX(pointerIndex) + this.containerX);
                        x0_2.n(info, "container_y", (int)event.getY(pointerIndex) + this.containerY);
                        x0_2.n(info, "view_x", (int)event.getX(pointerIndex));
                        x0_2.n(info, "view_y", (int)event.getY(pointerIndex));
                        // Unless container.z is set, stores in controller.n the entry that
                        // sessions.f holds for this ad session before the end message is sent.
                        if (!this.container.z) {
                           controller.n = sessions.f.get(this.adSessionId);
                        }

                        // The bounds test is strict. With width 300, a lift at x 150 ends the
                        // touch, while x 0 or x 300 counts as outside and cancels it.
                        if (pointerX > 0 && pointerX < this.width && pointerY > 0 && pointerY < this.height) {
                           touchMessage = new o_2("AdContainer.on_touch_ended", this.container.p, info);
                        } else {
                           touchMessage = new o_2("AdContainer.on_touch_cancelled", this.container.p, info);
                        }
                     } else {
                        // index of the pointer that went down
                        pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                        x0_2.n(info, "container_x", (int)event.getX(pointerIndex) + this.containerX);
                        x0_2.n(info, "container_y", (int)event.getY(pointerIndex) + this.containerY);
                        x0_2.n(info, "view_x", (int)event.getX(pointerIndex));
                        x0_2.n(info, "view_y", (int)event.getY(pointerIndex));
                        touchMessage = new o_2("AdContainer.on_touch_began", this.container.p, info);
                     }
                  } else {
                     // A system cancel is always reported as cancelled, wherever the pointer is.
                     touchMessage = new o_2("AdContainer.on_touch_cancelled", this.container.p, info);
                  }
               } else {
                  touchMessage = new o_2("AdContainer.on_touch_moved", this.container.p, info);
               }
            } else {
               if (!this.container.z) {
                  controller.n = sessions.f.get(this.adSessionId);
               }

               // Uses the same strict bounds test as the POINTER_UP branch, applied to the primary
               // pointer.
               if (x > 0 && x < this.width && y > 0 && y < this.height) {
                  touchMessage = new o_2("AdContainer.on_touch_ended", this.container.p, info);
               } else {
                  touchMessage = new o_2("AdContainer.on_touch_cancelled", this.container.p, info);
               }
            }

            touchMessage.b();
            return true;
         } else {
            touchMessage = new o_2("AdContainer.on_touch_began", this.container.p, info);
            touchMessage.b();
            // Returning true on ACTION_DOWN claims the gesture, so Android keeps sending its later
            // move and up events to this view.
            return true;
         }
      } else {
         // Other actions, such as hover, are not consumed and pass on to other handlers.
         return false;
      }
   }

   public TouchableImageView(Context context, o_2 creationMessage, int viewId, i_2 container) {
      super(context);
      this.viewId = viewId;
      this.creationMessage = creationMessage;
      this.container = container;
      JsonMessage data = creationMessage.b;
      // x and y are offsets within the container, and they become the left and top margins below.
      this.containerX = x0_2.s(data, "x");
      this.containerY = x0_2.s(data, "y");
      this.width = x0_2.s(data, "width");
      this.height = x0_2.s(data, "height");
      this.adSessionId = data.optString("ad_session_id");
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.width, this.height);
      layoutParams.setMargins(this.containerX, this.containerY, 0, 0);
      // Constructing the view attaches it to the container at once, so creating it also shows it
      // there.
      container.addView(this, layoutParams);
   }
}
