/*
 * Shows a banner ad: on creation it builds a banner view for a fixed position id, adds it to a
 * container from the layout and asks it to load. Every listener callback only logs its own name
 * under the tag "Tag", so no event changes the screen beyond what the banner view does itself.
 */
package com.zenvirio;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.hyhg.tp.R;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

public class BannerActivity extends AppCompatActivity {
    private ViewGroup mBannerContainer;
    /**
     * Position id passed to the banner view, selecting which ad slot is requested.
     */
    private String posIdBanner = "4080052898050840";
    private UnifiedBannerView mBannerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner);
        mBannerContainer = this.findViewById(R.id.bannerContainer);
        // The anonymous listener keeps a reference to this activity for as long as the banner view
        // holds the listener.
        mBannerView = new UnifiedBannerView(this, posIdBanner, new UnifiedBannerADListener() {
            @Override
            public void onNoAD(AdError adError) {
                // The AdError details are not logged, only the callback name.
                Log.i("Tag","onNoAD");
            }

            @Override
            public void onADReceive() {
                Log.i("Tag","onADReceive");
            }

            @Override
            public void onADExposure() {
                Log.i("Tag","onADExposure");
            }

            @Override
            public void onADClosed() {
                Log.i("Tag","onADClosed");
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
            public void onADOpenOverlay() {
                Log.i("Tag","onADOpenOverlay");
            }

            @Override
            public void onADCloseOverlay() {
                Log.i("Tag","onADCloseOverlay");
            }
        });
        // The view is attached before loadAD, so a received ad already has a place on screen.
        mBannerContainer.addView(mBannerView);
        mBannerView.loadAD();
    }
}
