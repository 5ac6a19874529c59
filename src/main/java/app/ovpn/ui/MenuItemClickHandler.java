/*
 * Click listener that ignores the clicked view and calls MainActivity.selectMenuItem with the
 * MenuItem captured at construction.
 */
package app.ovpn.ui;

import android.view.MenuItem;
import android.view.View;

import com.dzboot.ovpn.activities.MainActivity;

import app.strings.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both kinds select the item in MainActivity; kind only changes the string passed to Intrinsics.checkNotNullParameter.
 */
public final class MenuItemClickHandler implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;
    /**
     * Fixed per listener, so each menu entry needs its own instance.
     */
    public final MenuItem item;

    public MenuItemClickHandler(MainActivity activity, MenuItem item, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                int stability = MainActivity.stability;
                // A null activity fails here with the check's exception, before selectMenuItem is
                // reached.
                Intrinsics.checkNotNullParameter(this.activity, StringDecoder.decode(-48553881142519L));
                this.activity.selectMenuItem(this.item);
                return;
            default:
                int otherStability = MainActivity.stability;
                Intrinsics.checkNotNullParameter(this.activity, StringDecoder.decode(-48583945913591L));
                this.activity.selectMenuItem(this.item);
                return;
        }
    }
}
