package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.dialog.DialogParams;

/**
 * AppCompat's AlertDialog.Builder under the name the code writes: r title, o message, m not
 * cancelable, q positive button, p negative button, s show; a message written into A_3 is shown too.
 */
public final class bu {
    private final AlertDialog.Builder builder;
    public final DialogParams A_3 = new DialogParams();

    public bu(Context context) {
        this.builder = new AlertDialog.Builder(context);
    }

    public bu r(int titleId) {
        builder.setTitle(titleId);
        return this;
    }

    public bu o(int messageId) {
        builder.setMessage(messageId);
        return this;
    }

    public bu m() {
        builder.setCancelable(false);
        return this;
    }

    public bu q(int textId, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(textId, listener);
        return this;
    }

    public bu p(int textId, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(textId, listener);
        return this;
    }

    public AlertDialog s() {
        if (A_3.message != null) {
            builder.setMessage(A_3.message);
        }
        return builder.show();
    }
}
