/*
 * Robolectric test that puts an i_2 container into a live activity and registers printing
 * listeners on the p_2 session of the controller from g_2.d(). It then creates a text field and an
 * image view from create messages, drives them with o_2 messages and touch events, switches
 * network notifications on and off through a q_2, and hands reward data to an EventDelivery. Every
 * o_2.b() wraps its payload in an envelope and passes it to p_2.send. That call holds the envelope
 * until j() has run and otherwise posts it to the main looper, so each batch of sends is followed
 * by idling that looper before any result is read or printed.
 */
package examples;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.adcolony.sdk.a_2;
import com.adcolony.sdk.e_2;
import com.adcolony.sdk.f_2;
import com.adcolony.sdk.g_2;
import com.adcolony.sdk.i_2;
import com.adcolony.sdk.o_2;
import com.adcolony.sdk.p_2;
import com.adcolony.sdk.q_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ad.view.AdEventHandler;
import ad.view.AdTextField;
import ad.view.EventDelivery;
import ad.view.JsonMessage;
import ad.view.SessionStarter;
import ad.view.TouchableImageView;

/**
 * Drives the ad SDK's views as the SDK does, through the stand-in of its core.
 * Run: mvn -B test -Dtest=AdViewExample
 */
@RunWith(RobolectricTestRunner.class)
public class AdViewExample {
    @Test
    public void run() throws Exception {
        // setup() takes the activity through create, start and resume, so the content view set
        // below belongs to a running activity.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The id 7 and the session "session-1" must match the container_id and ad_session_id that
        // message() adds to every payload. The constructor also makes 7 the view's id through
        // setId.
        i_2 container = new i_2(activity, 7, 1, "session-1");
        activity.setContentView(container);
        // g_2.d() creates the single r_2 on its first call, and o_2.b() and q_2 reach that same
        // instance. Listeners added to this session therefore hear every send in the test.
        p_2 session = g_2.d().session;
        for (String type : new String[] {"TextView.get_text.reply", "AdContainer.on_touch_began",
                "AdContainer.on_touch_moved", "AdContainer.on_touch_ended", "Network.on_status_change"}) {
            // One printing listener per type, which prints the type and the b field of what it
            // receives. The reply type is the request type plus ".reply", as o_2.a builds it.
            session.add(type, message -> System.out.println(type + " " + message.b));
        }
        new SessionStarter(session).run();

        // The ids 1 and 2 appear both in the create payloads and as constructor arguments. Later
        // messages name a view by carrying the same id, so the six sends below all concern the
        // field.
        AdTextField field = new AdTextField(activity, new o_2("TextView.create", 1,
                message(1, "{x:10, y:20, width:200, height:50, text:'Hello'}")), 1, container);
        TouchableImageView image = new TouchableImageView(activity, new o_2("ImageView.create", 1,
                message(2, "{x:40, y:100, width:100, height:100}")), 2, container);
        send("TextView.set_bounds", message(1, "{x:30, y:40, width:300, height:60}"));
        send("TextView.set_background_color", message(1, "{background_color:'#ff202020'}"));
        send("TextView.set_font_color", message(1, "{font_color:'#ffffff'}"));
        send("TextView.set_font_size", message(1, "{font_size:18}"));
        send("TextView.set_font_style", message(1, "{font_style:1}"));
        send("TextView.get_text", message(1, "{}"));
        // Deliveries are only posted by p_2.send, so the looper must run them before the field is
        // read. Without this, the printed bounds and colours would still be those from creation.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("field at " + field.x + "," + field.y + " size " + field.width + "x" + field.height
                + ", background " + field.backgroundColor + ", text colour " + field.fontColor
                + ", font size " + field.fontSize + ", typeface style " + field.getTypeface().getStyle());

        // The three events share one down time. Their coordinates are relative to the image view,
        // so the move goes from (10,10) to (30,40), a shift of 20 across and 30 down, and the up
        // event ends there.
        long now = SystemClock.uptimeMillis();
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 30, 40, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 30, 40, 0));
        // Posts any touch messages that followed, so the AdContainer listeners print them before
        // the network part starts.
        shadowOf(Looper.getMainLooper()).idle();

        // The q_2 constructor registers its start and stop listeners on the session. It must
        // therefore run before the start message below is delivered.
        q_2 checker = new q_2(activity);
        send("Network.start_notifications", new JsonMessage());
        shadowOf(Looper.getMainLooper()).idle();
        // b is q_2's ScheduledFuture field. This prints whether it holds one once the start
        // message has been handled.
        System.out.println("network checks scheduled: " + (checker.b != null));
        send("Network.stop_notifications", new JsonMessage());
        shadowOf(Looper.getMainLooper()).idle();
        // Prints b itself, so the output shows what stopping the notifications left in it.
        System.out.println("network checks after stop: " + checker.b);
        // q_2's own code never assigns a, so it must have been set while the start message was
        // handled. Shutting it down keeps scheduled checks from outliving the test.
        checker.a.shutdown();

        // Read through a_2.a, this data gives an f_2 named "coins" with amount 5 and success true.
        // A missing amount would read as 0, and success is true only for a real boolean true.
        e_2 ad = new e_2(new JsonMessage("{reward_name:'coins', reward_amount:5, success:true}"));
        new EventDelivery(ad, new Rewarded()).run();
    }

    /**
     * Adds the container id 7 and session "session-1" built in run(), so every payload names that
     * container and session as well as the view id.
     */
    private static JsonMessage message(int id, String json) throws Exception {
        return new JsonMessage(json).putInt("id", id).putInt("container_id", 7).putString("ad_session_id", "session-1");
    }

    /**
     * Target module 1. b() sends the envelope {m_type, m_target, m_payload} to the session under
     * this type, where it waits for the main looper.
     */
    private static void send(String type, JsonMessage data) {
        new o_2(type, 1, data).b();
    }

    /**
     * Only onReward prints; the other callbacks are left empty so the remaining ad events pass
     * silently.
     */
    private static class Rewarded extends AdEventHandler {
        @Override
        public void onReward(f_2 reward) {
            System.out.println("reward: " + reward.amount + " " + reward.name + ", success " + reward.success);
        }

        @Override
        public void onClosed(e_2 ad) {
        }

        @Override
        public void onExpired(e_2 ad) {
        }

        @Override
        public void onRequestFilled(e_2 ad) {
        }

        @Override
        public void onLeftApplication(e_2 ad) {
        }

        @Override
        public void onRequestNotFilled(e_2 ad) {
        }
    }
}
