/*
 * Builds each ad screen with Robolectric and checks what it shows, logs and toasts. Each test
 * reads the messages logged under a tag, in order, after running the main looper. The splash test
 * also moves the clock forward five seconds, then reads a private listener on a second screen to
 * force the no-ad path.
 */
package com.zenvirio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hyhg.tp.R;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static List<String> logs(String tag) {
        // Keeps only the message texts, in logging order, dropping level and tag.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void splashShowsInItsContainerAndFinishesOnDismissal() {
        WsqSplashActivity splash = Robolectric.buildActivity(WsqSplashActivity.class).setup().get();
        ViewGroup container = splash.findViewById(R.id.splash_container);
        // The splash view is expected in the container right after setup, before any idle.
        assertEquals(1, container.getChildCount());
        assertFalse(splash.isFinishing());

        // SplashAD posts the dismissal 3000 ms after showing, so five seconds reaches it and all
        // three ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
        assertEquals(Arrays.asList("onADLoaded", "onADPresent", "onADExposure",
                "onADTick", "onADTick", "onADTick", "onADDismissed"), logs("data==="));

        WsqSplashActivity unfilled = Robolectric.buildActivity(WsqSplashActivity.class).setup().get();
        // ReflectionHelpers reads the private splashAD field and then its listener, so the test
        // can call onNoAD directly and check that the failure path also finishes the screen.
        SplashADListener listener = ReflectionHelpers.getField(ReflectionHelpers.getField(unfilled, "splashAD"), "listener");
        listener.onNoAD(new AdError(4011, "timeout"));
        assertTrue(unfilled.isFinishing());
    }

    @Test
    public void interstitialIsShownOnRenderSuccess() {
        Robolectric.buildActivity(ChaPingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("onADReceive", "onRenderSuccess", "onADOpened", "onADExposure"), logs("Tag"));
        // The success path is expected to show no toast.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void bannerSitsInItsContainerAndLoads() {
        BannerActivity banner = Robolectric.buildActivity(BannerActivity.class).setup().get();
        ViewGroup container = banner.findViewById(R.id.bannerContainer);
        assertTrue(container.getChildAt(0) instanceof UnifiedBannerView);
        assertEquals(Arrays.asList("onADReceive"), logs("Tag"));
    }

    @Test
    public void rewardVideoToastsLoadAndCacheThenShows() {
        RewardVideoActivity screen = Robolectric.buildActivity(RewardVideoActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // showedToast checks every toast shown, not only the latest, so both messages count.
        assertTrue(ShadowToast.showedToast("加载完成"));
        assertTrue(ShadowToast.showedToast("缓存完成"));
        RewardVideoAD ad = ReflectionHelpers.getField(screen, "rewardVideoAD");
        // SHOWED means the video was cached and showAD then ran, as RewardVideoAD.checkValidity
        // decides.
        assertEquals(VideoAdValidity.SHOWED, ad.checkValidity());
    }

    @Test
    public void nativeAdsFillTheListAndTheExpressContainer() {
        NativeUnifiedActivity screen = Robolectric.buildActivity(NativeUnifiedActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest toast is expected to report the count of ten ads loaded.
        assertEquals("获取到10条广告", ShadowToast.getTextOfLatestToast());

        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(10, list.getAdapter().getItemCount());
        // Measuring and laying out the list binds its rows; without this,
        // findViewHolderForAdapterPosition would find no row.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals("原生广告 9091145780212745 #1",
                ((TextView) row.itemView.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(row.itemView.findViewById(R.id.sdw_image) instanceof SimpleDraweeView);

        ViewGroup express = screen.findViewById(R.id.nativeUnifiedContainer);
        assertEquals(1, express.getChildCount());
        assertTrue(express.getChildAt(0) instanceof NativeExpressADView);
        // contains and not equals, because this tag also carries the screen's other callbacks.
        assertTrue(logs("Tag").contains("onRenderSuccess"));
    }
}
