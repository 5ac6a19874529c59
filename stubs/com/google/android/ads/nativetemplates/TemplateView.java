package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;

/** Stand-in for the native-templates TemplateView: a frame that holds the native ad it shows. */
public final class TemplateView extends FrameLayout {
    private NativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only keeps the ad, while the real template also fills its views from it.
     */
    public void setNativeAd(NativeAd ad) {
        nativeAd = ad;
    }

    public void destroyNativeAd() {
        nativeAd = null;
    }
}
