/*
 * Loads an interstitial ad as soon as the screen is created and shows it from the render-success
 * callback, so no user action is needed. The load request is sent at the end of onCreate, after
 * the listener is in place. The SDK then reports receive, cache, render and display events, most
 * of which are only logged. showAD checks that the ad object exists and is still valid before
 * showing it, and otherwise warns the user with a long toast.
 */
package com.zenvirio;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.hyhg.tp.R;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

public class ChaPingActivity extends AppCompatActivity {
    private String posId = "2091645780016154";
    private UnifiedInterstitialAD unifiedInterstitialAD;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cha_ping);
        // The listener is passed to the constructor, so every event caused by loadAD arrives at
        // these callbacks.
        unifiedInterstitialAD = new UnifiedInterstitialAD(this, posId, new UnifiedInterstitialADListener() {


            @Override
            public void onADReceive() {
                Log.i("Tag","onADReceive");
            }

            @Override
            public void onVideoCached() {
                Log.i("Tag","onVideoCached");
            }

            @Override
            public void onNoAD(AdError adError) {
                // The AdError is not inspected; nothing is retried and nothing is shown.
                Log.i("Tag","onNoAD");
            }

            @Override
            public void onADOpened() {
                Log.i("Tag","onADOpened");
            }

            @Override
            public void onADExposure() {
                Log.i("Tag","onADExposure");
            }

            @Override
            public void onADClicked() {
                Log.i("Tag","onADClicked");
            }

            @Override
            public void onADLeftApplication() {
                Log.i("Tag","onADLeftApplication");
            }

            @Override
            public void onADClosed() {
                Log.i("Tag","onADClosed");
            }

            /**
             * 此回调表示成功渲染了广告
             */
            @Override
            public void onRenderSuccess() {
                Log.i("Tag","onRenderSuccess");
                // 渲染成功后展示广告
                showAD();
            }

            /**
             * 此回调表示渲染失败了
             */
            @Override
            public void onRenderFail() {
                Log.i("Tag","onRenderFail");
            }
        });


        //加载广告
        unifiedInterstitialAD.loadAD();
    }

    private void showAD() {
        // isValid is checked even though showAD is only called after a successful render. When the
        // check fails, the toast asks the user to load the ad and wait for rendering before
        // showing it.
        if (unifiedInterstitialAD != null && unifiedInterstitialAD.isValid()) {
            unifiedInterstitialAD.show();
        } else {
            Toast.makeText(this, "请加载广告并渲染成功后再进行展示 ！ ", Toast.LENGTH_LONG).show();
        }
    }
}
