package h2;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Google Mobile Ads' base ad view, the type of AdConsentManager.adConfig. */
public abstract class i_2 extends FrameLayout {
    protected i_2(Context context) {
        super(context);
    }
}
