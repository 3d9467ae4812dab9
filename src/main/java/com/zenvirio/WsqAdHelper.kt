/*
 * Wraps the com.qq.e ad SDK in one singleton, so a caller can load and show a splash, native
 * express, interstitial, banner, rewarded video or native unified ad with a single call. Each show
 * method builds an SDK loader with an anonymous listener and starts the load. The listener
 * forwards every SDK event to the caller's lambda as an event-name string, plus extra text such as
 * an error code, a timestamp or the loaded ad list. The interstitial, rewarded video and both
 * native unified loaders live in object-level fields that later calls overwrite, and the
 * interstitial and rewarded listeners read those fields back to show the ad. Splash, express and
 * banner ads go into a container the caller supplies, while native unified data is handed back for
 * the caller to render.
 */
package com.zenvirio

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.hyhg.tp.R
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeUnifiedAD
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError
import com.utils.LogHelper

/**
 * Being a Kotlin object, it has one instance for the whole process, so all screens that call these
 * methods share the same four loader fields.
 */
object WsqAdHelper {

    /**
     * Set by showRewardVideoAD before loading, so its onVideoCached listener can call showAD on
     * the loader through this field; each new call replaces it.
     */
    private var rewardVideoAD: RewardVideoAD? = null
    /**
     * Assigned before loadAD so onRenderSuccess can reach the loader. The listener reads this
     * field rather than a captured instance, so after a newer call it shows the newest loader.
     */
    private var unifiedInterstitialAD: UnifiedInterstitialAD? = null
    /**
     * Written only by showUnifiedInterstitialAD2 and used there to start the load; nothing else in
     * this object reads it.
     */
    private var nativeUnifiedAD: NativeUnifiedAD? = null
    /**
     * Loader for showNativeUnifiedAD, kept apart from nativeUnifiedAD so the two native unified
     * methods do not overwrite each other's loader.
     */
    private var mAdManager: NativeUnifiedAD? = null

    /**
     * 开屏广告
     */
    fun showSplashAD(
        context: Context?,
        viewGroup: ViewGroup?,
        callBack: (name: String, extra: String) -> Unit
    ) {
        // The ad ID comes from a string resource. With a null context, ?. skips getString and the
        // ID argument is null too. fetchAndShowIn at the end both loads and displays the ad in
        // viewGroup, so there is no separate show step.
        SplashAD(context, context?.getString(R.string.splashAdId), object : SplashADListener {

            override fun onNoAD(adError: AdError) {
                LogHelper.i("data===WsqAdHelper===", "showSplashAD===onNoAD")
                // Error code and message are joined with no separator: code 123 with message "x"
                // gives "123x". The trailing + "" adds nothing.
                callBack(
                    "onNoAD",
                    adError.errorCode.toString() + adError.errorMsg + ""
                )
            }

            // The expiry timestamp reaches the caller as a decimal string, so the caller must
            // parse it back to Long to compare times.
            override fun onADLoaded(expireTimestamp: Long) {
                LogHelper.i("data===WsqAdHelper===", "showSplashAD===onADLoaded")
                callBack("onADLoaded", expireTimestamp.toString())
            }

            override fun onADDismissed() {
                LogHelper.i("data===WsqAdHelper===", "showSplashAD===onADDismissed")
                callBack("onADDismissed", "")
            }

            override fun onADPresent() {
                LogHelper.i("data===WsqAdHelper===", "showSplashAD===onADPresent")
                callBack("onADPresent", "")
            }

            override fun onADExposure() {
                LogHelper.i("data===WsqAdHelper===", "showSplashAD===onADExposure")
                callBack("onADExposure", "")
            }

            // Fires on each countdown step with the remaining milliseconds as a string, e.g. 3000
            // becomes "3000", so the callback runs many times per splash.
            override fun onADTick(millisUntilFinished: Long) {
                LogHelper.i("data===WsqAdHelper===", "showSplashAD===onADTick")
                callBack("onADTick", millisUntilFinished.toString())
            }

            override fun onADClicked() {
                LogHelper.i("data===WsqAdHelper===", "showSplashAD===onADClicked")
                callBack("onADClicked", "")
            }

        }).fetchAndShowIn(viewGroup)
    }

    /**
     * 模板广告
     */
    fun showNativeExpressAD(
        context: Context?,
        viewGroup: ViewGroup?,
        nativeExpressAdId: String,
        callBack: (String, String) -> Unit
    ) {
        // Width is fixed at 340 dp, and the height is given as ADSize.AUTO_HEIGHT instead of a dp
        // value.
        val nativeExpressAD = NativeExpressAD(
            context,
            ADSize(340, ADSize.AUTO_HEIGHT),//单位dp
            nativeExpressAdId,
            object : NativeExpressAD.NativeExpressADListener {

                // The error message goes only to the log; the caller gets an empty extra, unlike
                // the splash and native unified failures, which pass code and message.
                override fun onNoAD(adError: AdError) {
                    LogHelper.i("data===WsqAdHelper===", "showNativeExpressAD===onNoAD:${adError.errorMsg}")
                    callBack("onNoAD", "")
                }

                // Only the first view is used, matching loadAD(1) below, which asks for one ad.
                // render is started before the view is added, and the caller hears "onADLoaded" at
                // once; the render outcome arrives later through onRenderSuccess or onRenderFail.
                override fun onADLoaded(list: List<NativeExpressADView>) {
                    LogHelper.i("data===WsqAdHelper===", "showNativeExpressAD===onADLoaded")
                    val adView: NativeExpressADView = list[0]
                    adView.render() //调用render后开始渲染广告
                    viewGroup?.addView(adView)
                    callBack("onADLoaded", "")
                }

                // Only reports the outcome; the view is already in the container from onADLoaded,
                // whether rendering succeeds or fails.
                override fun onRenderSuccess(nativeExpressADView: NativeExpressADView) {
                    LogHelper.i("data===WsqAdHelper===", "showNativeExpressAD===onRenderSuccess")
                    callBack("onRenderSuccess", "")
                }

                override fun onRenderFail(nativeExpressADView: NativeExpressADView) {
                    LogHelper.i("data===WsqAdHelper===", "showNativeExpressAD===onRenderFail")
                    callBack("onRenderFail", "")
                }

                override fun onADOpenOverlay(nativeExpressADView: NativeExpressADView) {
                    LogHelper.i("data===WsqAdHelper===", "showNativeExpressAD===onADOpenOverlay")
                    callBack("onADOpenOverlay", "")
                }

                override fun onADExposure(nativeExpressADView: NativeExpressADView) {
                    LogHelper.i("data===WsqAdHelper===", "showNativeExpressAD===onADExposure")
                    callBack("onADExposure", "")
                }

                override fun onADLeftApplication(nativeExpressADView: NativeExpressADView) {
                    LogHelper.i("data===WsqAdHelper===", "showNativeExpressAD===onADLeftApplication")
                    callBack("onADLeftApplication", "")
                }

                // Only tells the caller. The view is not removed here, so it stays in the
                // container until the caller removes it.
                override fun onADClosed(nativeExpressADView: NativeExpressADView) {
                    LogHelper.i("data===WsqAdHelper===", "showNativeExpressAD===onADClosed")
                    callBack("onADClosed", "")
                }

                override fun onADClicked(nativeExpressADView: NativeExpressADView) {
                    LogHelper.i("data===WsqAdHelper===", "showNativeExpressAD===onADClicked")
                    callBack("onADClicked", "")
                }

                override fun onADCloseOverlay(nativeExpressADView: NativeExpressADView) {
                    LogHelper.i("data===WsqAdHelper===", "showNativeExpressAD===onADCloseOverlay")
                    callBack("onADCloseOverlay", "")
                }

            })

        // The video options and play policy are set on the loader before loadAD is called below.
        //配置视频播放策略
        nativeExpressAD.setVideoOption(
            VideoOption.Builder()//视频控制参数配置
                .setAutoPlayPolicy(0)//自动播放网络条件设置
                .setAutoPlayMuted(true)//是否静音
                .build()
        )
        //当广告为视频广告时，设置播放器行为
        nativeExpressAD.setVideoPlayPolicy(1)

        //加载广告
        nativeExpressAD.loadAD(1)
    }

    /**
     * 全屏广告
     */
    fun showUnifiedInterstitialAD1(
        activity: Activity?,
        unifiedInterstitialAdId: String,
        callBack: (String) -> Unit
    ) {
        // Built into the shared field before loadAD is called, because the onRenderSuccess
        // listener finds the loader through that field.
        unifiedInterstitialAD =
            UnifiedInterstitialAD(
                activity,
                unifiedInterstitialAdId,
                object : UnifiedInterstitialADListener {
                    override fun onADReceive() {
                        LogHelper.i("data===WsqAdHelper===", "showUnifiedInterstitialAD1===onADReceive")
                        callBack("onADReceive")
                    }

                    override fun onVideoCached() {
                        LogHelper.i("data===WsqAdHelper===", "showUnifiedInterstitialAD1===onVideoCached")
                        callBack("onVideoCached")
                    }

                    // Error details are logged only by name; the one-argument callback cannot
                    // carry the code or message.
                    override fun onNoAD(adError: AdError) {
                        LogHelper.i("data===WsqAdHelper===", "showUnifiedInterstitialAD1===onNoAD")
                        callBack("onNoAD")
                    }

                    override fun onADOpened() {
                        LogHelper.i("data===WsqAdHelper===", "showUnifiedInterstitialAD1===onADOpened")
                        callBack("onADOpened")
                    }

                    override fun onADExposure() {
                        LogHelper.i("data===WsqAdHelper===", "showUnifiedInterstitialAD1===onADExposure")
                        callBack("onADExposure")
                    }

                    override fun onADClicked() {
                        LogHelper.i("data===WsqAdHelper===", "showUnifiedInterstitialAD1===onADClicked")
                        callBack("onADClicked")
                    }

                    override fun onADLeftApplication() {
                        LogHelper.i("data===WsqAdHelper===", "showUnifiedInterstitialAD1===onADLeftApplication")
                        callBack("onADLeftApplication")
                    }

                    override fun onADClosed() {
                        LogHelper.i("data===WsqAdHelper===", "showUnifiedInterstitialAD1===onADClosed")
                        callBack("onADClosed")
                    }

                    // The ad is shown automatically once rendering succeeds, so callers never call
                    // show themselves. It is shown only when the field is set and isValid reports
                    // true; otherwise the caller just receives "onRenderSuccess".
                    override fun onRenderSuccess() {
                        LogHelper.i("data===WsqAdHelper===", "showUnifiedInterstitialAD1===onRenderSuccess")
                        callBack("onRenderSuccess")
                        // 渲染成功后展示广告
                        if (unifiedInterstitialAD != null) {
                            if (unifiedInterstitialAD!!.isValid) {
                                unifiedInterstitialAD?.show()
                            }
                        }
                    }

                    override fun onRenderFail() {
                        callBack("onRenderFail")
                        LogHelper.i("data===WsqAdHelper===", "showUnifiedInterstitialAD1===onRenderFail")
                    }

                })
        // 调用 loadAD 方法后将尝试获取广告
        unifiedInterstitialAD!!.loadAD()
    }

    //全屏广告
    fun showUnifiedInterstitialAD2(
        context: Context?, unifiedInterstitialAdId: String,
        callBack: (name: String, list: List<NativeUnifiedADData>, extra: String) -> Unit
    ) {
        // Despite the interstitial name, this uses NativeUnifiedAD: nothing is displayed here, and
        // the loaded data list is passed to the caller to render.
        nativeUnifiedAD =
            NativeUnifiedAD(context, unifiedInterstitialAdId, object : NativeADUnifiedListener {
                override fun onNoAD(adError: AdError) {
                    LogHelper.i("data===WsqAdHelper===", "showUnifiedInterstitialAD2===onNoAD")
                    // An empty list is passed on failure so the callback's list argument is always
                    // non-null; extra holds code and message joined with no separator.
                    callBack("onNoAD", emptyList(), adError.errorCode.toString() + adError.errorMsg + "")
                }

                override fun onADLoaded(list: List<NativeUnifiedADData>) {
                    LogHelper.i("data===WsqAdHelper===", "showUnifiedInterstitialAD2===onADLoaded")
                    callBack("onADLoaded", list, "")
                }

            })
        // Requests a single ad; onADLoaded receives whatever list the SDK returns.
        nativeUnifiedAD?.loadData(1)

    }

    /**
     * 横幅广告
     */
    fun showBannerAD(
        activity: Activity?, viewGroup: ViewGroup?,
        bannerAdId: String, callBack: (name: String, extra: String) -> Unit
    ) {
        // Each call creates a new banner view, held only by the container it is added to, so the
        // helper keeps no hold on the activity. An old view stays in whatever container it was added to.
        val bannerView = UnifiedBannerView(
            activity, bannerAdId,
            object : UnifiedBannerADListener {
                // The error object is dropped, so the caller cannot tell why no banner arrived.
                override fun onNoAD(adError: AdError) {
                    LogHelper.i("data===WsqAdHelper===", "showBannerAD===onNoAD")
                    callBack("onNoAD", "")
                }

                override fun onADReceive() {
                    LogHelper.i("data===WsqAdHelper===", "showBannerAD===onADReceive")
                    callBack("onADReceive", "")
                }

                override fun onADExposure() {
                    LogHelper.i("data===WsqAdHelper===", "showBannerAD===onADExposure")
                    callBack("onADExposure", "")
                }

                override fun onADClosed() {
                    LogHelper.i("data===WsqAdHelper===", "showBannerAD===onADClosed")
                    callBack("onADClosed", "")
                }

                override fun onADClicked() {
                    LogHelper.i("data===WsqAdHelper===", "showBannerAD===onADClicked")
                    callBack("onADClicked", "")
                }

                override fun onADLeftApplication() {
                    LogHelper.i(
                        "data===WsqAdHelper===",
                        "showBannerAD===onADLeftApplication"
                    )
                    callBack("onADLeftApplication", "")
                }

                override fun onADOpenOverlay() {
                    LogHelper.i("data===WsqAdHelper===", "showBannerAD===onADOpenOverlay")
                    callBack("onADOpenOverlay", "")
                }

                override fun onADCloseOverlay() {
                    LogHelper.i("data===WsqAdHelper===", "showBannerAD===onADCloseOverlay")
                    callBack("onADCloseOverlay", "")
                }

            }
        )
        // The view is attached before loadAD, so it is already in the layout when an ad arrives.
        // With a null viewGroup, the banner is still created and loaded but never attached.
        viewGroup?.addView(bannerView)
        bannerView.loadAD()
    }


    /**
     * 激励视频广告
     */
    fun showRewardVideoAD(
        context: Context?,
        callBack: (name: String, extra: String) -> Unit
    ) {
        // As with the splash, the ad ID comes from resources, and a null context makes the ID null
        // as well. Stored in the field so onVideoCached can call showAD.
        rewardVideoAD = RewardVideoAD(
            context,
            context?.getString(R.string.rewardVideoAdId),
            object : RewardVideoADListener {
                // Unlike the other methods, none of these listener events are logged; they only
                // reach the callback.
                override fun onADLoad() {
                    callBack("onADLoad", "")
                }

                // "onVideoCached" is reported first, then the ad is shown through the shared
                // field, so a newer call that replaced the field decides which loader shows.
                override fun onVideoCached() {
                    callBack("onVideoCached", "")
                    // 视频素材文件已缓存完毕，缓存完毕后，调用show展示广告。
                    rewardVideoAD?.showAD()
                }

                override fun onADShow() {
                    callBack("onADShow", "")
                }

                override fun onADExpose() {
                    callBack("onADExpose", "")
                }

                // The reward map's contents are discarded; the caller learns only that a reward
                // event happened.
                override fun onReward(map: Map<String, Any>) {
                    callBack("onReward", "")
                }

                override fun onADClick() {
                    callBack("onADClick", "")
                }

                override fun onVideoComplete() {
                    callBack("onVideoComplete", "")
                }

                override fun onADClose() {
                    callBack("onADClose", "")
                }

                // Error code and message are not forwarded; extra is always empty here.
                override fun onError(adError: AdError) {
                    callBack("onError", "")
                }
            }
        )

        // 拉取广告
        rewardVideoAD?.loadAD()

    }

    /**
     * 原生广告
     */
    fun showNativeUnifiedAD(
        context: Context?, nativeUnifiedAdId: String,
        callBack: (name: String, list: List<NativeUnifiedADData>, extra: String) -> Unit
    ) {
        // Same listener shape as showUnifiedInterstitialAD2: a list on success, an empty list plus
        // "code+message" text on failure.
        mAdManager = NativeUnifiedAD(
            context,
            nativeUnifiedAdId,
            object : NativeADUnifiedListener {
                override fun onADLoaded(list: List<NativeUnifiedADData>) {
                    LogHelper.i("data===WsqAdHelper===", "showNativeUnifiedAD===onADLoaded")
                    callBack("onADLoaded", list, "")
                }

                override fun onNoAD(adError: AdError) {
                    LogHelper.i("data===WsqAdHelper===", "showNativeUnifiedAD===onNoAD")
                    callBack("onNoAD", emptyList(), adError.errorCode.toString() + adError.errorMsg + "")
                }
            })
        mAdManager?.setMinVideoDuration(5) //设置最小可呈现的视频广告时长，单位秒（仅对视频广告有效）
        mAdManager?.setMaxVideoDuration(60) //设置最大可呈现的视频广告时长，单位秒（仅对视频广告有效）
        // The duration limits above are set on the loader before this call, which requests one ad.
        mAdManager?.loadData(1)
    }
}
