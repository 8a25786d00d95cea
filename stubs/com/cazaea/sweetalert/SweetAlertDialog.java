/*
 * The alert type is ignored in this stub, unlike SweetAlertDialog, where the type selects the
 * dialog's icon and style.
 */
package com.cazaea.sweetalert;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Stand-in for the SweetAlert dialog library, which is not served here: Android's own AlertDialog
 * with the title, the text, the image and the two buttons, each calling its listener with the dialog.
 */
public class SweetAlertDialog extends AlertDialog {
    public static final int NORMAL_TYPE = 0;

    private OnSweetClickListener cancelClickListener;
    private OnSweetClickListener confirmClickListener;

    public SweetAlertDialog(Context context, int alertType) {
        super(context);
    }

    public SweetAlertDialog setTitleText(String text) {
        setTitle(text);
        return this;
    }

    public SweetAlertDialog setContentText(String text) {
        setMessage(text);
        return this;
    }

    public SweetAlertDialog setCustomImage(Drawable drawable) {
        ImageView image = new ImageView(getContext());
        image.setImageDrawable(drawable);
        setView(image);
        return this;
    }

    public SweetAlertDialog setCancelText(String text) {
        setButton(BUTTON_NEGATIVE, text, (dialog, which) -> cancelClickListener.onClick(this));
        return this;
    }

    public SweetAlertDialog setConfirmText(String text) {
        setButton(BUTTON_POSITIVE, text, (dialog, which) -> confirmClickListener.onClick(this));
        return this;
    }

    public SweetAlertDialog setCancelClickListener(OnSweetClickListener listener) {
        cancelClickListener = listener;
        return this;
    }

    public SweetAlertDialog setConfirmClickListener(OnSweetClickListener listener) {
        confirmClickListener = listener;
        return this;
    }

    public interface OnSweetClickListener {
        void onClick(SweetAlertDialog sweetAlertDialog);
    }
}
