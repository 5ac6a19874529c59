/*
 * Coroutine block that ends FirstLoadFragment's loading state. The spinner and log line turn
 * invisible, the started flag is set, and Continue is enabled, relabelled and focused. Unlike the
 * other blocks here, invoke returns invokeSuspend's result, which is the boxed boolean from
 * requestFocus instead of Unit.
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

public final class HideLoadingContinuation extends SuspendBlock implements Function2<Object, Object, Object> {
    public final FirstLoadFragment outerFragment;

    public HideLoadingContinuation(FirstLoadFragment fragment, ContinuationHandle completion) {
        super(2, completion);
        this.outerFragment = fragment;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new HideLoadingContinuation(this.outerFragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ContinuationHandle continuation = (ContinuationHandle) obj2;
        return ((HideLoadingContinuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj holds a failed Result; invoke passes Unit, which never fails.
        ResultKt.throwOnFailure(obj);
        int stable = FirstLoadFragment.unusedZero;
        // End the loading and enable the Continue button
        FirstLoadFragment fragment4 = this.outerFragment;
        View view = ((FirstLoadBinding) fragment4.getBinding()).loading;
        // The views keep their space, so the layout does not shift.
        view.setVisibility(View.INVISIBLE);
        View view2 = ((FirstLoadBinding) fragment4.getBinding()).tvLog;
        view2.setVisibility(View.INVISIBLE);
        // Set before the button is enabled; FirstLoadFragment itself never assigns started.
        fragment4.started = true;
        ((FirstLoadBinding) fragment4.getBinding()).btnContinue.setEnabled(true);
        ((FirstLoadBinding) fragment4.getBinding()).btnContinue.setText(fragment4.getString(R.string.txt_continue));
        // requestFocus returns whether focus moved, and that boolean becomes this block's result.
        return ((FirstLoadBinding) fragment4.getBinding()).btnContinue.requestFocus();
    }
}
