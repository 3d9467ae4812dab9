package com.view;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;

/**
 * A dialog whose content is the given layout.
 */
public class CustomDialog extends Dialog {

    /**
     * @param cancelOnTouchOutside whether a touch outside the dialog closes it
     */
    public CustomDialog(Context context, boolean cancelOnTouchOutside, int layoutId) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
    }

    /** Places the dialog's window, e.g. Gravity.CENTER. */
    public void setGravity(int gravity) {
        getWindow().setGravity(gravity);
    }

    /** Finds a view of the dialog's content by id. */
    public View getView(int id) {
        return findViewById(id);
    }
}
