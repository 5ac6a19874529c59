/*
 * Coroutine block that finishes the AllowedAppsFragment load. create copies the captured fragment
 * and list into a new instance for a given continuation. invoke runs that copy's invokeSuspend at
 * once and returns Unit, and invokeSuspend does the work on the adapter and the views. It counts
 * the active apps itself instead of asking the adapter, then writes the count line in the same
 * format as updateCountText. Since it touches views, it has to run on the main thread.
 */
package app.servers;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dzboot.ovpn.R;
import com.dzboot.ovpn.data.models.Application;

import java.util.ArrayList;

import app.adapters.AppsAdapter;
import kotlinx.coroutines.CoroutineScope;
import app.continuation.ContinuationHandle;
import app.coroutines.SuspendBlock;
import app.databinding.AllowedAppsBinding;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import app.viewext.ViewExt;

// Übergibt die geladenen Apps an den Adapter und blendet die Ladeanzeige aus.
public final class AppsLoadedContinuation extends SuspendBlock implements Function2<Object, Object, Object> {
    public final AllowedAppsFragment outerFragment;
    /**
     * Raw list of Application objects; invokeSuspend casts it, and the adapter keeps this same
     * list object as its apps.
     */
    public final ArrayList apps;

    public AppsLoadedContinuation(AllowedAppsFragment fragment, ArrayList list, ContinuationHandle completion) {
        super(2, completion);
        this.outerFragment = fragment;
        this.apps = list;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new AppsLoadedContinuation(this.outerFragment, this.apps, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ContinuationHandle continuation = (ContinuationHandle) obj2;
        AppsLoadedContinuation appssLoadedContinuation = (AppsLoadedContinuation) create(coroutineScope, continuation);
        Unit unitValue = Unit.INSTANCE;
        appssLoadedContinuation.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj holds a failed Result; invoke always passes Unit, so this check passes
        // on that path.
        ResultKt.throwOnFailure(obj);
        AllowedAppsFragment outerFragment = this.outerFragment;
        AppsAdapter adapter = outerFragment.appsAdapter;
        ArrayList<Application> arrayList = apps;
        // apps shares the loaded list, while shownApps gets its own copy, so the two lists can
        // change independently.
        adapter.apps = arrayList;
        adapter.shownApps = new ArrayList<>(arrayList);
        // Reset before counting, so a repeated run does not add to an old value; for example, 5
        // apps with 2 active leaves 2.
        adapter.activeCount = 0;
        for (Application application : arrayList) {
            if (application.isActive()) {
                adapter.activeCount++;
            }
        }
        ((AllowedAppsBinding) outerFragment.getBinding()).rvApps.setAdapter(outerFragment.appsAdapter);
        ProgressBar progressBar = ((AllowedAppsBinding) outerFragment.getBinding()).pbLoading;
        // The adapter is attached before the loading views are hidden, so the container appears
        // with the list already filled.
        ViewExt.hide(progressBar);
        TextView textView = ((AllowedAppsBinding) outerFragment.getBinding()).tvLoading;
        ViewExt.hide(textView);
        ConstraintLayout constraintLayout = ((AllowedAppsBinding) outerFragment.getBinding()).container;
        ViewExt.show(constraintLayout);
        TextView textView2 = ((AllowedAppsBinding) outerFragment.getBinding()).tvCount;
        int selectedCount = outerFragment.appsAdapter.activeCount;
        // The total is the loaded list's size, which equals adapter.apps.size() here; 2 active of
        // 5 builds the string from 2 and 5.
        textView2.setText(outerFragment.getString(R.string.txt_apps_active_count, new Integer(selectedCount), new Integer(arrayList.size())));
        return Unit.INSTANCE;
    }
}
