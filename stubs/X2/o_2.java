package X2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

/**
 * Stand-in for UMP's consent form view: z loads its page (one button that gives consent) when
 * posted to y; leaving the window ends the form.
 */
public final class o_2 extends FrameLayout {
    public final Handler y = new Handler(Looper.getMainLooper());
    public final android.support.v4.media.b_2 z = new android.support.v4.media.b_2(this::b);
    private final i_2 form;

    public o_2(Context context, i_2 form) {
        super(context);
        this.form = form;
    }

    private void b() {
        if (getChildCount() == 0) {
            Button consent = new Button(getContext());
            consent.setText(android.R.string.ok);
            consent.setOnClickListener(v -> form.c());
            addView(consent, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
    }

    /** Sends an event to the form page; this stand-in's page has nothing that listens. */
    public void a(String event, String args) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        form.d(null);
    }
}
