/*
 * A suspend lambda that writes two byte counts into the traffic panel of a VpnFragment's binding.
 * beginTime is formatted with DataUsage.formatBytes into uploadText, and endTime into
 * downloadText. Each is formatted through a string resource that takes the formatted size as its
 * argument. The body has no suspension points, so one invokeSuspend call finishes the update.
 */
package app.servers;

import android.content.res.Resources;
import android.widget.TextView;

import app.util.DataUsage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.databinding.MainBinding;
import app.databinding.TrafficBinding;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.strings.StringDecoder;

public final class ShowTrafficCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VpnFragment owner;
    /**
     * A byte count, not a clock value; it is formatted as the upload figure.
     */
    public final long beginTime;
    /**
     * A byte count; it is formatted as the download figure.
     */
    public final long endTime;

    public ShowTrafficCoroutine(VpnFragment vpnFragment, long beginTime, long endTime, Continuation continuation) {
        super(2, continuation);
        this.owner = vpnFragment;
        this.beginTime = beginTime;
        this.endTime = endTime;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each new instance carries the same two values, so every run shows the same figures.
        return new ShowTrafficCoroutine(this.owner, this.beginTime, this.endTime, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ShowTrafficCoroutine showTrafficCoroutine = (ShowTrafficCoroutine) create((CoroutineScope) scope, (Continuation) completion);
        Unit unitValue = Unit.INSTANCE;
        // The body never suspends, so invoke ignores its return value and reports Unit.
        showTrafficCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int clinit = VpnFragment.$r8$clinit;
        VpnFragment vpnFragment = this.owner;
        // getBinding() is read here, so this must run while the fragment's binding exists.
        TrafficBinding trafficBinding = ((MainBinding) vpnFragment.getBinding()).trafficPanel;
        TextView textView = trafficBinding.uploadText;
        Resources resources = vpnFragment.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, StringDecoder.decode(-2541896500471L));
        textView.setText(vpnFragment.getString(2131886209, DataUsage.formatBytes(this.beginTime, resources)));
        Resources resources2 = vpnFragment.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, StringDecoder.decode(-2619205911799L));
        trafficBinding.downloadText.setText(vpnFragment.getString(2131886210, DataUsage.formatBytes(this.endTime, resources2)));
        return Unit.INSTANCE;
    }
}
