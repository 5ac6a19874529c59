/*
 * Runs the first scan as a coroutine body. invoke builds a copy bound to the caller's
 * continuation. invokeSuspend then checks the installed packages on whatever dispatcher launched
 * it, and switches to the main thread to run the chosen continuation. label marks that the step
 * has begun, so a resumed call returns instead of scanning again.
 */
package app.servers;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Arrays;

import app.continuation.ContinuationHandle;
import app.coroutines.SuspendBlock;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The first app scan: looks for installed apps that use the internet, then on the main thread
 * lets the user go on (HideLoadingContinuation) or offers a reload (ShowNoAppsContinuation).
 */
public final class FirstLoadTask extends SuspendBlock implements Function2<Object, Object, Object> {
    private final FirstLoadFragment fragment;
    private int label;

    public FirstLoadTask(FirstLoadFragment fragment, ContinuationHandle completion) {
        super(2, completion);
        this.fragment = fragment;
    }

    @Override
    public ContinuationHandle create(Object value, ContinuationHandle completion) {
        return new FirstLoadTask(fragment, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((FirstLoadTask) create(scope, (ContinuationHandle) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        // A failure handed in on resume, such as an exception from the main-thread step, is
        // rethrown here before anything else runs.
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // label is set before withContext so that, when the main-thread step finishes and this
            // method runs again, it falls through to Unit without rescanning.
            label = 1;
            Function2 next = internetAppsFound(fragment.requireContext())
                    ? new HideLoadingContinuation(fragment, null) : new ShowNoAppsContinuation(fragment, null);
            Object done = BuildersKt.withContext(Dispatchers.getMain(), next, this);
            // COROUTINE_SUSPENDED means the main-thread step has not finished yet. Returning it
            // lets the coroutine machinery resume this method later.
            if (done == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return done;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns true at the first other package whose requested permissions include INTERNET. This
     * app's own package never counts, and packages with no requested permissions are skipped. For
     * example, if only this app asks for INTERNET, the result is false and the no-apps path runs.
     */
    private static boolean internetAppsFound(Context context) {
        PackageManager packageManager = context.getPackageManager();
        for (PackageInfo info : packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS)) {
            if (!info.packageName.equals(context.getPackageName()) && info.requestedPermissions != null
                    && Arrays.asList(info.requestedPermissions).contains(Manifest.permission.INTERNET)) {
                return true;
            }
        }
        return false;
    }
}
