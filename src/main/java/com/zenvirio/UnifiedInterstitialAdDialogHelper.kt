package com.zenvirio

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.facebook.drawee.view.SimpleDraweeView
import com.hyhg.tp.R
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.view.CustomDialog

/**
 * A single shared slot, so each call replaces the previous dialog.
 */
object UnifiedInterstitialAdDialogHelper  {
    private var commonPayDialog: CustomDialog? = null

    fun showAdDialog(context: Context?, bean: NativeUnifiedADData, callBack:  (String) -> Unit) {
        // Only one ad dialog is shown at a time
        commonPayDialog?.dismiss()
        commonPayDialog = CustomDialog(context, false, R.layout.layout_unified_interstitial_ad)
        commonPayDialog?.setGravity(Gravity.CENTER)
        // The back key cannot close it, so the cancel layout is the only way out.
        commonPayDialog?.setCancelable(false)

        commonPayDialog?.show()
        // Non-null casts throw if the layout lacks any of these ids.
        val sdwImageView = commonPayDialog?.getView(R.id.sdwImageView) as SimpleDraweeView
        val titleTextView = commonPayDialog?.getView(R.id.titleTextView) as AppCompatTextView
        val cancelImageLayout = commonPayDialog?.getView(R.id.cancelImageLayout) as LinearLayout

        sdwImageView.setImageURI(bean.imgUrl)

        titleTextView.text = bean.title
        cancelImageLayout.setOnClickListener {
            commonPayDialog?.dismiss()
            commonPayDialog = null
            // The callback always receives an empty string.
            callBack("")
        }
    }


}
