/*
 * Click listener shared by several screens: kind picks the action and target holds the object it
 * acts on, cast to the type that kind expects. Kind 0 opens the MainActivity drawer, 1 sends the
 * settings fragment's host back, and 2 drives the first-load button. Kind 4 clears a search field,
 * 5 calls u on its target, and any other kind toggles password masking on a text field. A target
 * of the wrong type for its kind throws ClassCastException at the cast.
 */
package app.ovpn.ui;

import app.base.BaseActivity;

import binding.MainViewBinding;

import app.servers.SettingsFragment2;

import app.servers.FirstLoadFragment;

import app.strings.StringDecoder;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dzboot.ovpn.activities.IntroActivity;
import com.dzboot.ovpn.activities.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 5 have their own branch; any other value falls to the password toggle.
     */
    public final int kind;
    public final Object target;

    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        int mode = kind;
        Object source = target;
        switch (mode) {
            case 0:
                MainActivity mainActivity = (MainActivity) source;
                int mainStability = MainActivity.stability;
                Intrinsics.checkNotNullParameter(mainActivity, StringDecoder.decode(-48523816371447L));
                ((MainViewBinding) mainActivity.getBinding()).drawer.open();
                break;
            case 1:
                SettingsFragment2 settingsFragment = (SettingsFragment2) source;
                int settingsStability = SettingsFragment2.stability;
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                BaseActivity baseActivity = settingsFragment.hostActivity;
                // With no host activity attached, the click does nothing.
                if (baseActivity != null) {
                    baseActivity.goBack();
                    break;
                }
                break;
            case 2:
                FirstLoadFragment firstLoadFragment = (FirstLoadFragment) source;
                int firstLoadStability = FirstLoadFragment.stability;
                Intrinsics.checkNotNullParameter(firstLoadFragment, "this$0");
                // The button is disabled on every click, so a second tap can't start a second load
                // or a second MainActivity; nothing here enables it again.
                view.setEnabled(false);
                // Once the apps have loaded, the button opens MainActivity with first_run set and
                // closes the intro; before that it only starts loading again.
                if (firstLoadFragment.started) {
                    Intent intent = new Intent(firstLoadFragment.requireContext(), (Class<?>) MainActivity.class);
                    intent.putExtra("first_run", true);
                    firstLoadFragment.startActivity(intent);
                    // The host is cast to IntroActivity; if it is null, MainActivity still starts
                    // but the intro screen stays open.
                    Activity activity = (IntroActivity) firstLoadFragment.hostActivity;
                    if (activity != null) {
                        activity.finish();
                        break;
                    }
                } else {
                    firstLoadFragment.startLoading();
                    break;
                }
                break;
            case 3:
                com.google.android.material.datepicker.l_2 picker = (com.google.android.material.datepicker.l_2) source;
                int pickerState = com.google.android.material.datepicker.l_2.m0;
                picker.p();
                throw null;
            case 4:
                C3.d_2 searchField = (C3.d_2) source;
                EditText editText = searchField.i;
                // A null EditText makes the click a no-op; a null Editable skips only the
                // clearing, and q still runs.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    searchField.q();
                    break;
                }
                break;
            case 5:
                ((C3.l_2) source).u();
                break;
            default:
                C3.v_2 passwordToggleTarget = (C3.v_2) source;
                TextView textView = passwordToggleTarget.f;
                if (textView != null) {
                    // The cursor position is saved before the transformation is swapped and put
                    // back afterwards. For example, a cursor at 5 stays at 5 after toggling, while
                    // a negative value (no selection) is not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleTarget.f;
                    // A field masked by PasswordTransformationMethod becomes plain; any other
                    // state, including no transformation at all, becomes masked.
                    if (textView2 != null && (textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleTarget.f.setTransformationMethod(null);
                    } else {
                        passwordToggleTarget.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleTarget.f.setSelection(selectionEnd);
                    }
                    passwordToggleTarget.q();
                    break;
                }
                break;
        }
    }
}
