/*
 * Shows one centered, non-cancelable dialog with a native ad's image and title, kept in a shared
 * field so each call replaces any open one; the close area dismisses it and calls back with an
 * empty string.
 */
package com.zenvirio

import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.facebook.drawee.view.SimpleDraweeView
import com.hyhg.tp.R
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.view.CustomDialog

object UnifiedInterstitialAdDialogHelper  {
    private var adDialog: CustomDialog? = null

    fun showAdDialog(context: Context?, bean: NativeUnifiedADData, callBack:  (String) -> Unit) {
        // Only one ad dialog is shown at a time
        adDialog?.dismiss()
        adDialog = CustomDialog(context, false, R.layout.layout_unified_interstitial_ad)
        adDialog?.setGravity(Gravity.CENTER)
        // Back press cannot dismiss it, leaving the close area as the user's exit.
        adDialog?.setCancelable(false)

        adDialog?.show()
        val sdwImageView = adDialog?.getView(R.id.sdwImageView) as SimpleDraweeView
        val titleTextView = adDialog?.getView(R.id.titleTextView) as AppCompatTextView
        val cancelImageLayout = adDialog?.getView(R.id.cancelImageLayout) as LinearLayout

        sdwImageView.setImageURI(bean.imgUrl)

        titleTextView.text = bean.title
        cancelImageLayout.setOnClickListener {
            adDialog?.dismiss()
            // Clearing the field drops the reference so a later call does not dismiss this dialog
            // again.
            adDialog = null
            callBack("")
        }
    }


}
