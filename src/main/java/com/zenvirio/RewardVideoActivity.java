/*
 * Loads a rewarded video ad on creation and shows it as soon as its video is cached, announcing
 * load and cache completion with short toasts. The other listener callbacks, including the reward
 * callback, are empty. showRewardVideoAD first checks the load flag; if it is false, it requests a
 * new load and returns with a toast. Otherwise it checks the ad's validity: an already shown ad
 * starts a new load, an expired or uncached ad only gets a toast, and any other state shows the
 * ad.
 */
package com.zenvirio;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.hyhg.tp.R;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.qq.e.comm.util.VideoAdValidity;

import java.util.Map;

public class RewardVideoActivity extends AppCompatActivity {

    private RewardVideoAD rewardVideoAD;
    private String posRewardVideoADId = "9011264358826997";
    //用来标记激励视频广告是否加载成功，成功加载后才能调用rewardVideoAD.showAD()
    private boolean mIsLoadSuccess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward_video);
        // The listener is given at construction, and loadAD at the end of onCreate is what
        // triggers its callbacks.
        rewardVideoAD = new RewardVideoAD(this, posRewardVideoADId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                //加载完成
                Toast.makeText(RewardVideoActivity.this, "加载完成", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onVideoCached() {
                //缓存完成
                Toast.makeText(RewardVideoActivity.this, "缓存完成", Toast.LENGTH_SHORT).show();
                //缓存完成之后展示广告
                rewardVideoAD.showAD();
            }

            @Override
            public void onADShow() { }

            @Override
            public void onADExpose() { }

            // The reward map is not read, and nothing is granted here.
            @Override
            public void onReward(Map<String, Object> map) { }

            @Override
            public void onADClick() { }

            @Override
            public void onVideoComplete() { }

            @Override
            public void onADClose() { }

            @Override
            public void onError(AdError adError) { }
        });
        rewardVideoAD.loadAD();//加载广告
    }

    private void showRewardVideoAD() {
        if (rewardVideoAD == null || !mIsLoadSuccess) {
            mIsLoadSuccess = false;
            rewardVideoAD.loadAD();//加载激励广告
            //广告未加载出来则提示
            Toast.makeText(this, "成功加载广告后再进行广告展示！", Toast.LENGTH_SHORT).show();
            return;
        }

        // Validity is read before showing, so a shown, expired or uncached ad is not passed to
        // showAD.
        VideoAdValidity validity = rewardVideoAD.checkValidity();
        switch (validity) {
            case SHOWED:
                // Only SHOWED starts a fresh load; OVERDUE and NONE_CACHE just warn.
                rewardVideoAD.loadAD();
                Toast.makeText(this, "此条广告已经展示过，请再次请求广告后进行广告展示！", Toast.LENGTH_SHORT)
                        .show();
                break;
            case OVERDUE:
                Toast.makeText(this, "激励视频广告已过期，请再次请求广告后进行广告展示！", Toast.LENGTH_SHORT).show();
                break;
            case NONE_CACHE:
                Toast.makeText(this, "广告素材未缓存成功", Toast.LENGTH_SHORT).show();
                break;
            // Any other validity value shows the ad.
            default:
                rewardVideoAD.showAD();
                break;
        }
    }
}
