/*
 * Builds a SplashAD with its listener, then finds the container and calls fetchAndShowIn so that
 * the ad is requested and placed in that view. The listener is the SDK's only route back into the
 * activity: dismissal or failure finishes the screen, and every other event writes one log line
 * under the same tag. Apart from the ad and its container, the activity holds no state.
 */
package com.zenvirio;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.hyhg.tp.R;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.utils.LogHelper;

/**
 * Shows a splash ad inside a container from the layout and closes itself when the ad is dismissed
 * or none comes.
 */
public class WsqSplashActivity extends AppCompatActivity {

    /**
     * Held as a field for the life of the activity, though nothing reads it again after the fetch
     * call.
     */
    private SplashAD splashAD;
    private ViewGroup splashContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The splash layout has to be in place before splash_container can be found below.
        setContentView(R.layout.activity_wsq_splash);

        //第二个参数是开屏广告位 id
        splashAD = new SplashAD(this, "YOUR_SPLASH_POS_ID", new SplashADListener() {
            // This callback and onNoAD end the screen. The others just log.
            @Override
            public void onADDismissed() {
                LogHelper.INSTANCE.i("data===","onADDismissed");
                finish();
            }

            @Override
            public void onNoAD(AdError adError) {
                LogHelper.INSTANCE.i("data===","onNoAD");
                finish();
            }

            @Override
            public void onADPresent() {
                LogHelper.INSTANCE.i("data===","onADPresent");
            }

            @Override
            public void onADClicked() {
                LogHelper.INSTANCE.i("data===","onADClicked");
            }

            @Override
            public void onADTick(long millisUntilFinished) {
                LogHelper.INSTANCE.i("data===","onADTick");
            }

            @Override
            public void onADExposure() {
                LogHelper.INSTANCE.i("data===","onADExposure");
            }

            @Override
            public void onADLoaded(long expireTimestamp) {
                LogHelper.INSTANCE.i("data===","onADLoaded");
            }

        });

        splashContainer = findViewById(R.id.splash_container);

        // This call comes last, once the listener is registered and the container has been looked
        // up, because the ad needs a view to be placed into.
        splashAD.fetchAndShowIn(splashContainer);

    }


}
