/*
 * Queues one fully filled native ad and one interstitial, then takes the launcher activity from
 * the package manager instead of naming it. It starts that activity under Robolectric and prints
 * the visible view tree under the content frame, with each view's resource entry name and text.
 */
package com.abc.emfdetector;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adinternal.NativeAdDelegate;
import adinternal.NativeAdImage;
import adinternal.NativeAdImpl;
import adinterstitial.FullScreenAd;
import adnative.LoadedNativeAd;

/**
 * Starts the app as Android's launcher would, with one native ad and one interstitial queued at
 * the ads stand-in, and prints the screen. Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // Distinct ColorDrawables for the icon and the image make both visible in the tree.
        NativeAdDelegate assets = new NativeAdDelegate(new ColorDrawable(Color.rgb(30, 90, 160)));
        assets.headline = "Field Meter Pro";
        assets.body = "Measure magnetic fields in microtesla.";
        assets.callToAction = "Install";
        assets.price = "Free";
        assets.store = "App store";
        assets.advertiser = "Example Tools";
        // 4.5 is the third NativeAdImpl argument, which AppTest reads back as the star rating.
        LoadedNativeAd.queue(new NativeAdImpl(assets, new NativeAdImage(new ColorDrawable(Color.rgb(200, 120, 0))), 4.5));
        // Both are queued before launch, so the screen's load calls in onCreate find them.
        FullScreenAd.queue(new FullScreenAd());

        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no launcher activity is declared, and the
        // next line would then throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<?> screen = Class.forName(launch.getComponent().getClassName());
        // Passing launch gives the activity the launcher's intent; setup takes it through create,
        // start and resume and makes it visible.
        Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class), launch).setup().get();
        // Idling lets the posted ad callbacks fill the screen before printing.
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Screen: " + activity.getTitle() + " (" + screen.getName() + ")");
        print(activity.findViewById(android.R.id.content), "  ");
    }

    private static void print(View view, String indent) {
        // Views that are INVISIBLE or GONE are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views with an id print their resource entry name; those without one print none.
        String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Each level down adds two spaces to the indent.
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
