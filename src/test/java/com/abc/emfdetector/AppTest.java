/*
 * Robolectric tests of the screens with ads queued before launch. They cover native ad binding and
 * replacement, hiding missing assets, direct navigation with no interstitial, the gate that
 * replays a held click, and NativeAdBinder's counter.
 */
package com.abc.emfdetector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bamsideveloper.metal.detector.freemetaldetector.magneticfield.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ads.MainAdListener;
import ads.MainNativeAdListener;
import ads.NativeAdBinder;
import adinternal.NativeAdDelegate;
import adinternal.NativeAdImage;
import adinternal.NativeAdImpl;
import adinterstitial.FullScreenAd;
import adnative.LoadedNativeAd;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Before
    public void resetCounter() {
        // These static fields survive between tests in one JVM, so each test starts with the gate
        // open and the counter at 1.
        NativeAdBinder.shouldShowAd = true;
        NativeAdBinder.adCounter = 1;
    }

    private static NativeAdImpl nativeAd(String headline, boolean allAssets) {
        // With allAssets false only the headline is set: no icon drawable, no image and a null
        // rating.
        NativeAdDelegate assets = new NativeAdDelegate(allAssets ? new ColorDrawable(Color.BLUE) : null);
        assets.headline = headline;
        if (allAssets) {
            assets.body = headline + " body";
            assets.callToAction = "Install";
            assets.price = "Free";
            assets.store = "Store";
            assets.advertiser = "Maker";
            return new NativeAdImpl(assets, new NativeAdImage(new ColorDrawable(Color.RED)), 4.0);
        }
        return new NativeAdImpl(assets, null, null);
    }

    private static <T extends Activity> T launch(Class<T> screen) {
        // Idling lets the ad callbacks posted during onCreate finish before the test looks.
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String nextScreen(Activity activity) {
        // getNextStartedActivity removes the start it returns, so the next call sees a later start
        // or null.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void loadedNativeAdIsShownAndReplacesTheEarlierOne() {
        NativeAdImpl first = nativeAd("First", true);
        LoadedNativeAd.queue(first);
        MainActivity main = launch(MainActivity.class);
        ViewGroup frame = main.findViewById(R.id.native_ad);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertEquals("First", text(frame, R.id.ad_headline));
        assertEquals("First body", text(frame, R.id.ad_body));
        assertEquals("Install", text(frame, R.id.ad_call_to_action));
        assertEquals("Maker", text(frame, R.id.ad_advertiser));
        assertEquals(4.0f, ((RatingBar) frame.findViewById(R.id.ad_stars)).getRating(), 0f);
        assertEquals(View.VISIBLE, frame.findViewById(R.id.ad_app_icon).getVisibility());

        NativeAdImpl second = nativeAd("Second", true);
        LoadedNativeAd.queue(second);
        // Loading again on the same screen with a second ad queued replaces the shown ad.
        LoadedNativeAd.load(new MainNativeAdListener(main), new MainAdListener(main));
        shadowOf(Looper.getMainLooper()).idle();
        // The first ad is destroyed, and main.ad now holds the second.
        assertTrue(first.destroyed);
        assertSame(second, main.ad);
        // One child shows that the old ad view was removed, not stacked.
        assertEquals(1, frame.getChildCount());
        assertEquals("Second", text(frame, R.id.ad_headline));
    }

    @Test
    public void missingAssetsAreHidden() {
        LoadedNativeAd.queue(nativeAd("Only a headline", false));
        Graph graph = launch(Graph.class);
        View frame = graph.findViewById(R.id.native_ad);
        assertEquals("Only a headline", text(frame, R.id.ad_headline));
        // Missing text assets and the stars become INVISIBLE and keep their space.
        for (int id : new int[] {R.id.ad_body, R.id.ad_call_to_action, R.id.ad_stars, R.id.ad_advertiser}) {
            assertEquals(View.INVISIBLE, frame.findViewById(id).getVisibility());
        }
        // The icon, price and store become GONE.
        for (int id : new int[] {R.id.ad_app_icon, R.id.ad_price, R.id.ad_store}) {
            assertEquals(View.GONE, frame.findViewById(id).getVisibility());
        }
        // No media child is added when there is no image.
        assertEquals(0, ((ViewGroup) frame.findViewById(R.id.ad_media)).getChildCount());
    }

    @Test
    public void screensAreReachedAtOnceWhenNoAdLoaded() {
        MainActivity main = launch(MainActivity.class);
        // With nothing queued the native frame is GONE and interstitialAd stays null, so every
        // gated click runs at once.
        assertEquals(View.GONE, main.findViewById(R.id.native_ad).getVisibility());
        assertNull(main.interstitialAd);
        main.findViewById(R.id.start).performClick();
        assertEquals(SecondMain.class.getName(), nextScreen(main));
        main.onBackPressed();
        assertEquals(Back.class.getName(), nextScreen(main));

        SecondMain second = launch(SecondMain.class);
        assertEquals("Tools", second.getTitle().toString());
        second.findViewById(R.id.calibration).performClick();
        assertEquals(Calibration.class.getName(), nextScreen(second));
        second.findViewById(R.id.digital_meter).performClick();
        assertEquals(DigitalMeter.class.getName(), nextScreen(second));
        second.findViewById(R.id.graph).performClick();
        assertEquals(Graph.class.getName(), nextScreen(second));

        Back back = launch(Back.class);
        // With no ad the click calls finishAffinity, which leaves the screen finishing.
        back.findViewById(R.id.exit).performClick();
        assertTrue(back.isFinishing());
    }

    @Test
    public void gateShowsTheAdOnceThenReplaysTheClick() {
        FullScreenAd interstitial = new FullScreenAd();
        FullScreenAd.queue(interstitial);
        MainActivity main = launch(MainActivity.class);
        View start = main.findViewById(R.id.start);
        // The gate is open from resetCounter and an interstitial is loaded, so the click shows the
        // ad instead of navigating.
        start.performClick();
        assertTrue(interstitial.shown);
        assertSame(start, main.pendingView);
        assertFalse(NativeAdBinder.shouldShowAd);
        // Nothing has started yet; the click waits in pendingView.
        assertNull(shadowOf(main).getNextStartedActivity());

        // Idling delivers the ad's result to the screen's callback, which replays start and clears
        // pendingView; the null that follows shows it ran once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SecondMain.class.getName(), nextScreen(main));
        assertNull(main.pendingView);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void failedShowReplaysTheClickAndDropsTheAd() {
        FullScreenAd interstitial = new FullScreenAd();
        FullScreenAd.queue(interstitial);
        SecondMain second = launch(SecondMain.class);
        // The ad is shown directly, outside the gate, so no click is held while it runs.
        interstitial.show(second);
        shadowOf(Looper.getMainLooper()).idle();
        // interstitialAd is null by now, so this click takes the direct path in onGatedClick.
        second.findViewById(R.id.graph).performClick();
        assertEquals(Graph.class.getName(), nextScreen(second));
        assertNull(second.interstitialAd);
        assertNull(second.pendingView);
    }

    @Test
    public void adCounterLetsTheAdShowOnEveryFourthCount() {
        // Starting at adCounter 1, the third advance opens the gate; shouldShowAd is set false in
        // between, so each opening is seen.
        NativeAdBinder.shouldShowAd = false;
        NativeAdBinder.advanceAdCounter();
        NativeAdBinder.advanceAdCounter();
        assertFalse(NativeAdBinder.shouldShowAd);
        NativeAdBinder.advanceAdCounter();
        assertTrue(NativeAdBinder.shouldShowAd);
        NativeAdBinder.shouldShowAd = false;
        // Three more advances leave the gate shut, and the fourth opens it again.
        for (int i = 0; i < 3; i++) {
            NativeAdBinder.advanceAdCounter();
        }
        assertFalse(NativeAdBinder.shouldShowAd);
        NativeAdBinder.advanceAdCounter();
        assertTrue(NativeAdBinder.shouldShowAd);
    }
}
