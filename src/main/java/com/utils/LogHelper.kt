package com.utils

import android.util.Log

/**
 * The app's logger: writes each message to Android's log at info level.
 */
object LogHelper {

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }
}
