/*
 * Fills one screen with two kinds of ads. First it sets up a vertical RecyclerView backed by
 * AdAdapter and this activity's own adList, then asks for AD_COUNT native ads. When those arrive,
 * they are appended to the shared list and the adapter redraws. Separately, it requests one
 * express ad at width 340 with automatic height, renders the first returned view and adds it to a
 * container from the layout. The two requests are independent, so either one can fail or arrive
 * first without affecting the other.
 */
package com.zenvirio;

import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hyhg.tp.R;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedActivity extends AppCompatActivity {

    /**
     * Same list instance the adapter reads, so appending here and then notifying the adapter is
     * how loaded ads reach the screen.
     */
    private List<NativeUnifiedADData> adList = new ArrayList<>();
    AdAdapter adAdapter;
    private NativeUnifiedAD nativeUnifiedAD;
    private RecyclerView recyclerView;
    /**
     * Number of ads requested in one loadData call; the toast in onADLoaded reports how many
     * actually came back.
     */
    private static final int AD_COUNT = 10;
    LinearLayoutManager linearLayoutManager;
    private ViewGroup mNativeUnifiedContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_unified);
        recyclerView = findViewById(R.id.recyclerView);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        adAdapter = new AdAdapter(this, adList);
        recyclerView.setAdapter(adAdapter);
        // Created after the adapter is set, so adAdapter is already assigned when onADLoaded
        // notifies it.
        nativeUnifiedAD = new NativeUnifiedAD(this, "9091145780212745", new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> ads) {
                Toast.makeText(NativeUnifiedActivity.this, "获取到" + ads.size() + "条广告", Toast.LENGTH_SHORT).show();

                // addAll appends, so any later load would add rows after the existing ones instead
                // of replacing them.
                adList.addAll(ads);
                // With no range given, the RecyclerView rebinds every row.
                adAdapter.notifyDataSetChanged();
            }


            @Override
            public void onNoAD(AdError adError) {
                // Only the error message is logged, and the list stays as it was.
                Log.i("Tag",adError.getErrorMsg());
            }
        });
        nativeUnifiedAD.loadData(AD_COUNT);

        //获取ViewGroup。之后的代码要基于这个viewGroup这个
        mNativeUnifiedContainer = findViewById(R.id.nativeUnifiedContainer);

        //创建广告实例，设置广告监听器，完成广告加载
        NativeExpressAD nativeExpressAD = new NativeExpressAD(this, new ADSize(340, ADSize.AUTO_HEIGHT), "4011142740008715", new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                Log.i("Tag","onADLoaded");
                // Only the first returned view is used, matching the single ad requested by
                // loadAD(1). It is rendered and then added to the container.
                final NativeExpressADView view = list.get(0);
                view.render();
                mNativeUnifiedContainer.addView(view);
            }

            @Override
            public void onRenderFail(NativeExpressADView adView) {
                Log.i("Tag","onRenderFail");
            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                Log.i("Tag","onRenderSuccess");
            }

            @Override
            public void onADExposure(NativeExpressADView adView) {
                Log.i("Tag","onADExposure");
            }

            @Override
            public void onADClicked(NativeExpressADView adView) {
                Log.i("Tag","onADClicked");
            }

            @Override
            public void onADClosed(NativeExpressADView adView) {
                Log.i("Tag","onADClosed");
            }

            @Override
            public void onADLeftApplication(NativeExpressADView adView) {
                Log.i("Tag","onADLeftApplication");
            }

            @Override
            public void onADOpenOverlay(NativeExpressADView adView) {
                Log.i("Tag","onADOpenOverlay");
            }

            @Override
            public void onADCloseOverlay(NativeExpressADView adView) {
                Log.i("Tag","onADCloseOverlay");
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.i("Tag","onNoAD:"+adError.getErrorMsg());
            }
        });
        // Video options are set before loadAD, so they are already configured when the request is
        // made; autoplay is muted.
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true)//不需要有声音
                .build());
        nativeExpressAD.setVideoPlayPolicy(1);
        // Requests one express ad; the result comes back in onADLoaded above.
        nativeExpressAD.loadAD(1);
    }
}
