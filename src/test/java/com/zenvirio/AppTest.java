/*
 * Checks the app from its launcher. launch() first confirms that the Application is WsqApplication
 * with Fresco initialised and that the manifest's launch intent names WsqMainActivity, and only
 * then builds that activity. The tests use it to compare each menu button's text with LABELS and
 * to check that clicking the button starts the activity that SCREENS pairs with it. The last test
 * checks that WsqMainActivity.startActivity starts the menu when called from another screen.
 */
package com.zenvirio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.hyhg.tp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Both maps are keyed by the same five view ids, and LinkedHashMap keeps the order they are
     * put in, so the buttons are always checked in that fixed order.
     */
    private static final Map<Integer, String> LABELS = new LinkedHashMap<>();
    private static final Map<Integer, Class<? extends Activity>> SCREENS = new LinkedHashMap<>();

    static {
        LABELS.put(R.id.btn_splash, "开屏广告");
        LABELS.put(R.id.btn_chaPing, "插屏广告");
        LABELS.put(R.id.btn_banner, "横幅广告");
        LABELS.put(R.id.btn_rewardVideo, "激励视频广告");
        LABELS.put(R.id.btn_nativeUnified, "原生广告");
        SCREENS.put(R.id.btn_splash, WsqSplashActivity.class);
        SCREENS.put(R.id.btn_chaPing, ChaPingActivity.class);
        SCREENS.put(R.id.btn_banner, BannerActivity.class);
        SCREENS.put(R.id.btn_rewardVideo, RewardVideoActivity.class);
        SCREENS.put(R.id.btn_nativeUnified, NativeUnifiedActivity.class);
    }

    private Activity launch() {
        // Each assertion here runs before the activity is built, so a wrong Application, an
        // uninitialised Fresco or a different launch target fails here and not in the test's own
        // checks.
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof WsqApplication);
        assertTrue(Fresco.hasBeenInitialized());
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(WsqMainActivity.class.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views exist when the
        // tests look them up.
        return Robolectric.buildActivity(WsqMainActivity.class, intent).setup().get();
    }

    @Test
    public void launcherShowsTheMenuOfFiveLabelledButtons() {
        Activity menu = launch();
        for (Map.Entry<Integer, String> label : LABELS.entrySet()) {
            assertEquals(label.getValue(), ((Button) menu.findViewById(label.getKey())).getText().toString());
        }
    }

    @Test
    public void eachMenuButtonOpensItsScreen() {
        Activity menu = launch();
        for (Map.Entry<Integer, Class<? extends Activity>> screen : SCREENS.entrySet()) {
            menu.findViewById(screen.getKey()).performClick();
            // getNextStartedActivity removes the oldest recorded start, so with one click per loop
            // each start is matched to its own button; a click that starts nothing returns null
            // and fails on getComponent.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screen.getValue().getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void startActivityOpensTheMenuFromAnyContext() {
        // Any built activity can act as the caller; the start is then recorded on this activity,
        // not on the menu.
        Activity other = Robolectric.buildActivity(BannerActivity.class).setup().get();
        WsqMainActivity.startActivity(other);
        Intent started = shadowOf(other).getNextStartedActivity();
        assertEquals(WsqMainActivity.class.getName(), started.getComponent().getClassName());
    }
}
