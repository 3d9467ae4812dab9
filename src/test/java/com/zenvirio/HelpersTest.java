/*
 * Calls WsqAdHelper's show methods and UnifiedInterstitialAdDialogHelper.showAdDialog the way a
 * screen would, using a WsqMainActivity as host and a detached FrameLayout as the ad container.
 * Every call gets record as its callback. record appends "event:extra" to events and, for native
 * loads, adds the returned ads to ads, so tests can compare the exact order of callbacks. Tests
 * run the main looper before reading callbacks. The splash test also moves the clock forward to
 * reach its delayed ticks.
 */
package com.zenvirio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hyhg.tp.R;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** WsqAdHelper and UnifiedInterstitialAdDialogHelper, called as another screen's code calls them. */
@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

    /**
     * The error text expected for an empty or null position id; record prefixes it, so an entry
     * reads "onNoAD:" + NO_AD.
     */
    private static final String NO_AD = "5004no ad for the empty position id";

    private Activity host;
    /**
     * The container is never attached to a window; tests read its children directly.
     */
    private FrameLayout container;
    /**
     * These are instance fields, and JUnit creates a new instance for each test, so both lists
     * start empty in every test.
     */
    private final List<String> events = new ArrayList<>();
    private final List<NativeUnifiedADData> ads = new ArrayList<>();

    @Before
    public void setUp() {
        host = Robolectric.buildActivity(WsqMainActivity.class).setup().get();
        container = new FrameLayout(host);
    }

    /**
     * Returns Unit.INSTANCE so that a method reference fits the Kotlin function types, which must
     * return Unit.
     */
    private Unit record(String name, String extra) {
        events.add(name + ":" + extra);
        return Unit.INSTANCE;
    }

    /**
     * Used for callbacks that also hand over native ads: the ads are collected in ads, and the
     * event is then recorded as with the other overload.
     */
    private Unit record(String name, List<? extends NativeUnifiedADData> list, String extra) {
        ads.addAll(list);
        return record(name, extra);
    }

    private static void idle() {
        // idle() runs only the tasks that are due now; delayed tasks need idleFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showSplashADShowsTheSplashIdInTheContainerAndReportsEachEvent() {
        WsqAdHelper.INSTANCE.showSplashAD(host, container, this::record);
        idle();
        TextView splash = (TextView) container.getChildAt(0);
        assertTrue(splash.getText().toString().contains(host.getString(R.string.splashAdId)));
        // onADLoaded's extra is an expiry time in millis, and SplashAD passes the current time
        // plus 30 minutes, so it must lie in the future.
        long expiry = Long.parseLong(events.get(0).substring("onADLoaded:".length()));
        assertTrue(expiry > System.currentTimeMillis());

        // SplashAD posts ticks for 3000, 2000 and 1000 ms left at delays of 0, 1000 and 2000 ms,
        // and posts the dismissal at 3000 ms, so five seconds covers all of them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // subList(1, …) skips onADLoaded, which was checked above because its value changes on
        // every run.
        assertEquals(Arrays.asList("onADPresent:", "onADExposure:", "onADTick:3000", "onADTick:2000",
                "onADTick:1000", "onADDismissed:"), events.subList(1, events.size()));
    }

    @Test
    public void showNativeExpressADAddsTheRenderedView() {
        WsqAdHelper.INSTANCE.showNativeExpressAD(host, container, "4011142740008715", this::record);
        idle();
        assertEquals(1, container.getChildCount());
        assertTrue(container.getChildAt(0) instanceof NativeExpressADView);
        assertEquals(Arrays.asList("onADLoaded:", "onRenderSuccess:"), events);
    }

    @Test
    public void showUnifiedInterstitialAD1ShowsTheAdOnRenderSuccess() {
        // This callback takes only a name, so the lambda records an empty extra.
        WsqAdHelper.INSTANCE.showUnifiedInterstitialAD1(host, "2091645780016154", name -> record(name, ""));
        idle();
        assertEquals(Arrays.asList("onADReceive:", "onRenderSuccess:", "onADOpened:", "onADExposure:"), events);
    }

    @Test
    public void showUnifiedInterstitialAD2HandsBackOneNativeAd() {
        WsqAdHelper.INSTANCE.showUnifiedInterstitialAD2(host, "9091145780212745", this::record);
        idle();
        assertEquals(Arrays.asList("onADLoaded:"), events);
        assertEquals(1, ads.size());
    }

    @Test
    public void showBannerADAddsTheBannerAndLoadsIt() throws IllegalAccessException {
        WsqAdHelper.INSTANCE.showBannerAD(host, container, "4080052898050840", this::record);
        // The banner is checked before idling, so it must already be in the container when
        // showBannerAD returns; only the receive callback waits for the looper.
        assertTrue(container.getChildAt(0) instanceof UnifiedBannerView);
        idle();
        assertEquals(Arrays.asList("onADReceive:"), events);
        // The helper outlives the screen, so it must keep no hold on the banner.
        for (Field field : WsqAdHelper.class.getDeclaredFields()) {
            // setAccessible lets the loop read private fields of the helper too.
            field.setAccessible(true);
            assertNotSame(container.getChildAt(0), field.get(null));
        }
    }

    @Test
    public void showRewardVideoADShowsTheVideoOnceCached() {
        WsqAdHelper.INSTANCE.showRewardVideoAD(host, this::record);
        idle();
        // The order shows that the video is shown only after onVideoCached.
        assertEquals(Arrays.asList("onADLoad:", "onVideoCached:", "onADShow:", "onADExpose:"), events);
    }

    @Test
    public void showNativeUnifiedADHandsBackOneNativeAd() {
        WsqAdHelper.INSTANCE.showNativeUnifiedAD(host, "9091145780212745", this::record);
        idle();
        assertEquals(Arrays.asList("onADLoaded:"), events);
        // NativeUnifiedAD.loadData builds the title from the position id and a count that starts
        // at 1, so the first ad ends in "#1".
        assertEquals("原生广告 9091145780212745 #1", ads.get(0).getTitle());
    }

    @Test
    public void positionsWithNoAdReachOnNoAD() {
        // An empty position id is expected to fail for each of the three native calls.
        WsqAdHelper.INSTANCE.showNativeUnifiedAD(host, "", this::record);
        WsqAdHelper.INSTANCE.showUnifiedInterstitialAD2(host, "", this::record);
        WsqAdHelper.INSTANCE.showNativeExpressAD(host, container, "", this::record);
        // A null context gives the splash a null position id.
        WsqAdHelper.INSTANCE.showSplashAD(null, container, this::record);
        idle();
        // The entries follow the call order. The express call is expected to report onNoAD with no
        // extra text, unlike the other three.
        assertEquals(Arrays.asList("onNoAD:" + NO_AD, "onNoAD:" + NO_AD, "onNoAD:", "onNoAD:" + NO_AD), events);
        assertTrue(ads.isEmpty());
        // No failed load may add a view to the container.
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void adDialogShowsTheAdAndOnlyItsCancelControlClosesIt() {
        // A native ad is loaded first so that the dialog has one to show.
        WsqAdHelper.INSTANCE.showUnifiedInterstitialAD2(host, "9091145780212745", this::record);
        idle();
        List<String> closed = new ArrayList<>();
        Function1<String, Unit> close = s -> {
            closed.add(s);
            return Unit.INSTANCE;
        };
        UnifiedInterstitialAdDialogHelper.INSTANCE.showAdDialog(host, ads.get(0), close);
        Dialog first = ShadowDialog.getLatestDialog();
        // Showing a second dialog is expected to close the first, so only one ad dialog is open at
        // a time.
        UnifiedInterstitialAdDialogHelper.INSTANCE.showAdDialog(host, ads.get(0), close);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(first.isShowing());
        assertTrue(dialog.isShowing());
        assertEquals(Gravity.CENTER, dialog.getWindow().getAttributes().gravity);
        assertEquals(ads.get(0).getTitle(), ((TextView) dialog.findViewById(R.id.titleTextView)).getText().toString());
        assertNotNull(((SimpleDraweeView) dialog.findViewById(R.id.sdwImageView)).getController());

        // Neither the back key nor a touch outside may close the dialog.
        dialog.onBackPressed();
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancelImageLayout).performClick();
        assertFalse(dialog.isShowing());
        // The close callback runs once, with an empty string.
        assertEquals(Arrays.asList(""), closed);
        // Once the dialog is closed, the helper's static adDialog field must be null.
        assertNull(ReflectionHelpers.getStaticField(UnifiedInterstitialAdDialogHelper.class, "adDialog"));
    }
}
