/*
 * Coroutine block for FirstLoadFragment when loading ends with the no-apps message. The spinner is
 * hidden, but the log line stays visible with that message, and Continue is enabled, given the
 * reload label and focused. It leaves started untouched, so the fragment stays in its not-started
 * state. invoke runs a fresh copy from create and returns Unit whatever invokeSuspend yields.
 */
package app.servers;

import android.view.View;

import com.dzboot.ovpn.R;

import kotlinx.coroutines.CoroutineScope;
import app.continuation.ContinuationHandle;
import app.coroutines.SuspendBlock;
import app.databinding.FirstLoadBinding;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ShowNoAppsContinuation extends SuspendBlock implements Function2<Object, Object, Object> {
    public final FirstLoadFragment outerFragment;

    public ShowNoAppsContinuation(FirstLoadFragment fragment, ContinuationHandle continuation) {
        super(2, continuation);
        this.outerFragment = fragment;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new ShowNoAppsContinuation(this.outerFragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ContinuationHandle continuation = (ContinuationHandle) obj2;
        ShowNoAppsContinuation noAppsContinuation = (ShowNoAppsContinuation) create(coroutineScope, continuation);
        Unit unitValue = Unit.INSTANCE;
        noAppsContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows only if obj holds a failed Result.
        ResultKt.throwOnFailure(obj);
        int stable = FirstLoadFragment.unusedZero;
        FirstLoadFragment fragment22 = this.outerFragment;
        View view = ((FirstLoadBinding) fragment22.getBinding()).loading;
        // 4 is View.INVISIBLE, so the spinner keeps its space, as in HideLoadingContinuation.
        view.setVisibility(4);
        ((FirstLoadBinding) fragment22.getBinding()).btnContinue.setEnabled(true);
        ((FirstLoadBinding) fragment22.getBinding()).btnContinue.setText(fragment22.getString(R.string.txt_reload_apps));
        ((FirstLoadBinding) fragment22.getBinding()).btnContinue.requestFocus();
        ((FirstLoadBinding) fragment22.getBinding()).tvLog.setText(fragment22.getString(R.string.txt_no_apps_found));

        return Unit.INSTANCE;
    }
}
