/*
 * Writes an unread count into the badge of one bottom-navigation item. BadgeObserverCoroutine
 * launches it in the activity's lifecycle scope on the main dispatcher. g copies it through e and
 * runs m. m reads the activity binding, finds the menu item's action view and the text view inside
 * it, and sets the count as decimal text.
 */
package app.ovpn.ui;

import android.view.View;
import android.widget.TextView;

import com.dzboot.ovpn.activities.MainActivity;

import binding.MainViewBinding;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class BadgeUpdateCoroutine extends Q6.h_2 implements V6.p_2 {
    public final MainActivity activity;
    public final int count;

    public BadgeUpdateCoroutine(MainActivity activity, int count, O6.e_2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.count = count;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        BadgeUpdateCoroutine badgeUpdateCoroutine = (BadgeUpdateCoroutine) e((CoroutineScope) obj, (O6.e_2) obj2);
        Unit unit = Unit.INSTANCE;
        badgeUpdateCoroutine.m(unit);
        return unit;
    }

    @Override
    public final O6.e_2 e(Object obj, O6.e_2 completion) {
        return new BadgeUpdateCoroutine(this.activity, this.count, completion);
    }

    @Override
    public final Object m(Object obj) {
        ResultKt.throwOnFailure(obj);
        MainActivity mainActivity = this.activity;
        int stability = MainActivity.stability;
        MainViewBinding binding = (MainViewBinding) mainActivity.getBinding();
        View actionView = binding.bottomNavigation.getMenu().findItem(2131296636).getActionView();
        // If the menu item has no action view, or that view lacks the text child, nothing is
        // written and m still returns Unit.
        TextView textView = actionView != null ? (TextView) actionView.findViewById(2131296726) : null;
        if (textView != null) {
            textView.setText(String.valueOf(this.count));
        }
        return Unit.INSTANCE;
    }
}
