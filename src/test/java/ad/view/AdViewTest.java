/*
 * Robolectric tests that drive the ad views and the session through their message types. Each test
 * builds its views on a fresh activity and container, sends messages with deliver and collects
 * what is sent back by registering lists with listen. setUp starts the shared session through
 * SessionStarter before any view registers. The data helper fills id, container_id and
 * ad_session_id, so a message passes a view's three-way match unless a test puts one of them
 * again.
 */
package ad.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.adcolony.sdk.e_2;
import com.adcolony.sdk.f_2;
import com.adcolony.sdk.g_2;
import com.adcolony.sdk.i_2;
import com.adcolony.sdk.o_2;
import com.adcolony.sdk.p_2;
import com.adcolony.sdk.q_2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;

/**
 * The SDK's one session outlives each test, so every test uses its own ad session id.
 */
@RunWith(RobolectricTestRunner.class)
public class AdViewTest {
    private final p_2 session = g_2.d().session;
    private Activity activity;
    private i_2 container;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The tests read container.o and container.q back instead of repeating these constructor
        // arguments.
        container = new i_2(activity, 7, 1, "session-" + System.nanoTime());
        activity.setContentView(container);
        // This must run before any message is delivered;
        // sessionStarterStartsOnlyASessionNotStarted shows that running it for every test starts
        // the session only once.
        new SessionStarter(session).run();
    }

    private JsonMessage data(int id, String json) throws Exception {
        // The routing keys are put after parsing, and a later put of the same key wins; the
        // mismatch cases rely on that.
        return new JsonMessage(json).putInt("id", id).putInt("container_id", container.o)
                .putString("ad_session_id", container.q);
    }

    private static void deliver(String type, JsonMessage data) {
        // idle runs everything queued on the main looper, so work posted there has finished before
        // the caller asserts.
        new o_2(type, 1, data).b();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<JsonMessage> listen(String type) {
        List<JsonMessage> received = new ArrayList<>();
        // Only the JsonMessage in message.b is kept, in arrival order; the listener stays
        // registered for the rest of the test.
        session.add(type, message -> received.add(message.b));
        return received;
    }

    @Test
    public void textFieldIsStyledByMessagesAndAnswersGetText() throws Exception {
        // The creation data places the field at 1, 2, sized 100 by 40, with text Hi; each later
        // message restyles it.
        AdTextField field = new AdTextField(activity, new o_2("TextView.create", 1,
                data(1, "{x:1, y:2, width:100, height:40, text:'Hi'}")), 1, container);
        List<JsonMessage> replies = listen("TextView.get_text.reply");
        deliver("TextView.set_bounds", data(1, "{x:30, y:40, width:300, height:60}"));
        deliver("TextView.set_background_color", data(1, "{background_color:'#ff112233'}"));
        deliver("TextView.set_font_color", data(1, "{font_color:'#ff445566'}"));
        deliver("TextView.set_font_family", data(1, "{font_family:3}"));
        deliver("TextView.set_font_size", data(1, "{font_size:18}"));
        deliver("TextView.set_font_style", data(1, "{font_style:2}"));
        deliver("TextView.set_visible", data(1, "{visible:false}"));
        // This is asked last, so the reply shows that the styling left the text as Hi.
        deliver("TextView.get_text", data(1, "{}"));

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) field.getLayoutParams();
        assertEquals(30, params.leftMargin);
        assertEquals(40, params.topMargin);
        assertEquals(300, params.width);
        assertEquals(60, params.height);
        assertEquals("#ff112233", field.backgroundColor);
        // The color string becomes a ColorDrawable whose int is 0xff112233, the same ARGB digits.
        assertEquals(0xff112233, ((ColorDrawable) field.getBackground()).getColor());
        assertEquals(0xff445566, field.getCurrentTextColor());
        assertEquals(3, field.fontFamily);
        assertEquals(18f, field.getTextSize(), 0f);
        // Android's Typeface.ITALIC constant is 2, the value that was sent.
        assertEquals(Typeface.ITALIC, field.getTypeface().getStyle());
        // visible:false gives INVISIBLE, not GONE, so the field keeps its place in the layout.
        assertEquals(View.INVISIBLE, field.getVisibility());
        assertEquals(1, replies.size());
        assertEquals("Hi", replies.get(0).optString("text"));
    }

    @Test
    public void messagesForOthersAndStylesOutOfRangeAreNotApplied() throws Exception {
        AdTextField field = new AdTextField(activity, new o_2("TextView.create", 1,
                data(1, "{width:100, height:40}")), 1, container);
        // Three near misses, each wrong in one routing key: id 2, container_id 8 and another ad
        // session id.
        deliver("TextView.set_font_size", data(2, "{font_size:30}"));
        deliver("TextView.set_font_size", data(1, "{font_size:30}").putInt("container_id", 8));
        deliver("TextView.set_font_size", data(1, "{font_size:30}").putString("ad_session_id", "other"));
        // 0 is the field's default, so none of the three was applied.
        assertEquals(0, field.fontSize);

        // This is held so that assertSame can show that out-of-range numbers leave the typeface
        // object itself in place.
        Typeface typeface = field.getTypeface();
        deliver("TextView.set_font_family", data(1, "{font_family:4}"));
        deliver("TextView.set_font_style", data(1, "{font_style:-1}"));
        assertEquals(4, field.fontFamily);
        assertEquals(-1, field.fontStyle);
        assertSame(typeface, field.getTypeface());
    }

    private static MotionEvent touch(int action, float x, float y) {
        // A single-pointer event at x, y, with down time, event time and meta state all 0.
        return MotionEvent.obtain(0, 0, action, x, y, 0);
    }

    /**
     * Pointer 0 is fixed at 5, 5, and pointer 1, with id 1, is at x1, y1.
     */
    private static MotionEvent twoFingers(int action, float x1, float y1) {
        MotionEvent.PointerProperties[] properties = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        MotionEvent.PointerCoords[] coords = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        properties[1].id = 1;
        coords[0].x = 5;
        coords[0].y = 5;
        coords[1].x = x1;
        coords[1].y = y1;
        // action | (1 << 8) puts 1 into the pointer-index bits, so POINTER_DOWN and POINTER_UP
        // name the second finger; precision is 1, and device, edge, source and flags are 0.
        return MotionEvent.obtain(0, 0, action | (1 << 8), 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    @Test
    public void touchesBecomeContainerMessages() throws Exception {
        // The e_2 is put under container.q before the view is made, and the last assertSame checks
        // that g_2.d().n ends as this same object.
        e_2 ad = new e_2(new JsonMessage());
        g_2.d().l().f.put(container.q, ad);
        // The image sits at x 40, y 100, so container coordinates are the view's plus 40 and 100:
        // a touch at 10, 20 becomes 50, 120.
        TouchableImageView image = new TouchableImageView(activity, new o_2("ImageView.create", 1,
                data(2, "{x:40, y:100, width:100, height:100}").putString("ad_session_id", container.q)), 2, container);
        List<JsonMessage> began = listen("AdContainer.on_touch_began");
        List<JsonMessage> moved = listen("AdContainer.on_touch_moved");
        List<JsonMessage> ended = listen("AdContainer.on_touch_ended");
        List<JsonMessage> cancelled = listen("AdContainer.on_touch_cancelled");

        image.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 10, 20));
        image.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 30, 40));
        image.onTouchEvent(touch(MotionEvent.ACTION_UP, 99, 99));
        // The second UP, at view x 0, arrives as cancelled, while the UP at 99 ends normally.
        image.onTouchEvent(touch(MotionEvent.ACTION_UP, 0, 50));
        image.onTouchEvent(touch(MotionEvent.ACTION_CANCEL, 50, 50));
        image.onTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_DOWN, 60, 70));
        image.onTouchEvent(twoFingers(MotionEvent.ACTION_POINTER_UP, 100, 70));
        shadowOf(Looper.getMainLooper()).idle();

        // Seven events: 2 began (DOWN, POINTER_DOWN), 1 moved, 1 ended and 3 cancelled (UP at 0,
        // CANCEL, POINTER_UP).
        assertEquals(7, began.size() + moved.size() + ended.size() + cancelled.size());
        // began holds DOWN and then POINTER_DOWN, so size minus 2 is the first finger.
        JsonMessage down = began.get(began.size() - 2);
        assertEquals(50, down.getInt("container_x"));
        assertEquals(120, down.getInt("container_y"));
        assertEquals(10, down.getInt("view_x"));
        assertEquals(container.q, down.getString("ad_session_id"));
        // The move at 30, 40 gives container x 30 + 40 = 70.
        assertEquals(70, moved.get(moved.size() - 1).getInt("container_x"));
        assertEquals(99, ended.get(ended.size() - 1).getInt("view_x"));
        assertEquals(0, cancelled.get(cancelled.size() - 3).getInt("view_x"));
        assertEquals(50, cancelled.get(cancelled.size() - 2).getInt("view_x"));
        // The second finger is at 60, 70, so container y is 70 + 100 = 170; view_x comes from
        // pointer 1, not from pointer 0 at 5, 5.
        JsonMessage secondDown = began.get(began.size() - 1);
        assertEquals(60, secondDown.getInt("view_x"));
        assertEquals(170, secondDown.getInt("container_y"));
        // POINTER_UP at view x 100, equal to the width, is also reported as cancelled.
        assertEquals(100, cancelled.get(cancelled.size() - 1).getInt("view_x"));
        assertSame(ad, g_2.d().n);
    }

    @Test
    public void dispatchReachesEveryListenerWhenOneThrows() {
        // A type unique to this container keeps listeners left by other tests out of this
        // dispatch.
        String type = "Test.dispatch." + container.q;
        List<JsonMessage> first = listen(type);
        List<JsonMessage> second = listen(type);
        // The throwing listener sits between two groups, so the counts prove that listeners both
        // before and after it still receive the message.
        session.add(type, message -> {
            throw new IllegalStateException("listener broke");
        });
        List<JsonMessage> after = listen(type);
        deliver(type, new JsonMessage());
        assertEquals(1, first.size());
        assertEquals(1, second.size());
        assertEquals(1, after.size());
        // The exception text must also reach the log under tag AdSdk, which ShadowLog records.
        assertTrue(ShadowLog.getLogsForTag("AdSdk").stream()
                .anyMatch(log -> log.msg.contains("listener broke")));
    }

    @Test
    public void networkChecksAreScheduledOnceAndStopped() {
        // A second start keeps the same task in b, a stop cancels it and sets b to null, and a
        // later start makes a new task that is not cancelled.
        q_2 checker = new q_2(activity);
        deliver("Network.start_notifications", new JsonMessage());
        ScheduledFuture<?> task = checker.b;
        deliver("Network.start_notifications", new JsonMessage());
        assertSame(task, checker.b);
        deliver("Network.stop_notifications", new JsonMessage());
        assertNull(checker.b);
        assertTrue(task.isCancelled());
        deliver("Network.start_notifications", new JsonMessage());
        assertNotSame(task, checker.b);
        assertTrue(checker.b != null && !checker.b.isCancelled());
        checker.a.shutdownNow();
    }

    @Test
    public void sessionStarterStartsOnlyASessionNotStarted() {
        int[] starts = {0};
        // The subclass counts calls to j and still calls super.j, so the session really starts.
        p_2 fresh = new p_2() {
            @Override
            public synchronized void j() {
                starts[0]++;
                super.j();
            }
        };
        new SessionStarter(fresh).run();
        new SessionStarter(fresh).run();
        // A count of 1 shows that the second starter did not call j again.
        assertTrue(fresh.h());
        assertEquals(1, starts[0]);
    }

    @Test
    public void eventDeliveryHandsTheRewardToTheHandler() throws Exception {
        f_2[] received = new f_2[1];
        AdEventHandler handler = new AdEventHandler() {
            public void onReward(f_2 reward) {
                received[0] = reward;
            }

            public void onClosed(e_2 ad) {
            }

            public void onExpired(e_2 ad) {
            }

            public void onRequestFilled(e_2 ad) {
            }

            public void onLeftApplication(e_2 ad) {
            }

            public void onRequestNotFilled(e_2 ad) {
            }
        };
        // The reward_name, reward_amount and success in the ad's data reach onReward as name
        // coins, amount 5 and success true.
        new EventDelivery(new e_2(new JsonMessage("{reward_name:'coins', reward_amount:5, success:true}")), handler).run();
        assertEquals("coins", received[0].name);
        assertEquals(5, received[0].amount);
        assertTrue(received[0].success);
    }
}
