/*
 * Builds an EditText from the data in creationMessage.b and adds it to the container at a
 * margin-set position. It then registers eight listeners on the shared session, one per TextView
 * message type, each handed this field. matchesMessage holds the id, container and ad session test
 * that a message must pass to concern this field.
 */
package ad.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.adcolony.sdk.g_2;
import com.adcolony.sdk.i_2;
import com.adcolony.sdk.o_2;
import com.adcolony.sdk.p_2;
import com.adcolony.sdk.x0_2;

/**
 * A text field that the ad places and styles with messages. It takes its place, size and text
 * from its creation message and listens on the session for the messages that name it.
 */
@SuppressLint("AppCompatCustomView")
public class AdTextField extends EditText {
   public String backgroundColor;
   public String fontColor;
   /**
    * The constructor fills position and size from the creation data; the style fields start at
    * Java defaults, so fontSize is 0 until a message sets it.
    */
   public int x;
   public int y;
   public int width;
   public int height;
   /**
    * fontFamily and fontStyle keep the number received even when the typeface is left alone, as
    * the tests show with family 4 and style -1.
    */
   public int fontFamily;
   public int fontSize;
   public int fontStyle;
   public final int viewId;
   public final i_2 container;

   public AdTextField(Context context, o_2 creationMessage, int viewId, i_2 container) {
      super(context);
      // Both are assigned before any listener is registered, because matchesMessage reads them.
      this.viewId = viewId;
      this.container = container;
      JsonMessage data = creationMessage.b;
      this.x = x0_2.s(data, "x");
      this.y = x0_2.s(data, "y");
      this.width = x0_2.s(data, "width");
      this.height = x0_2.s(data, "height");
      setText(data.optString("text"));
      // Example: width 100, height 40, x 1, y 2 gives a 100 by 40 field with left margin 1 and top
      // margin 2; right and bottom stay 0.
      FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(this.width, this.height);
      layoutParams.setMargins(this.x, this.y, 0, 0);
      container.addView(this, layoutParams);
      p_2 session = g_2.d().session;
      // The tests expect get_text to be answered on TextView.get_text.reply with the current text.
      session.add("TextView.set_bounds", new BoundsListener(this));
      session.add("TextView.set_background_color", new BackgroundColorListener(this));
      session.add("TextView.set_font_color", new TextColorListener(this));
      session.add("TextView.set_font_family", new FontFamilyListener(this));
      session.add("TextView.set_font_size", new FontSizeListener(this));
      session.add("TextView.set_font_style", new FontStyleListener(this));
      session.add("TextView.set_visible", new VisibilityListener(this));
      session.add("TextView.get_text", new TextReplyListener(this));
   }

   /**
    * The same three-way match as TouchableImageView.matchesEvent: view id, container id and ad
    * session id.
    */
   public boolean matchesMessage(o_2 message) {
      JsonMessage data = message.b;
      // All three must hold, so a message that differs in only container_id or ad_session_id is
      // ignored like one for another id.
      return x0_2.s(data, "id") == this.viewId && x0_2.s(data, "container_id") == this.container.o && data.optString("ad_session_id").equals(this.container.q);
   }
}
