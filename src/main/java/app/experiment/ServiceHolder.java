/*
 * Serves as both an activity-result callback and a task-completion listener, and keeps the object
 * it acts on in value.
 */
package app.experiment;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.servers.VpnFragment;
import logging.AppLog;
import tasks.OnCompleteListener;
import tasks.PlayTask;

/**
 * Holds a value for a callback: kind 3 hands the VPN permission result to the connect screen,
 * kind 0 hears how the in-app review request ended, kind 1 only holds the VPN service for the
 * credentials dialog.
 */
public final class ServiceHolder implements ActivityResultCallback<ActivityResult>, OnCompleteListener {
    public final int kind;
    public final Object value;

    public ServiceHolder(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * value must be a VpnFragment here, or the cast throws ClassCastException. Only the result
     * code is passed on, so any data intent carried by the result is dropped.
     */
    @Override
    public void onActivityResult(ActivityResult result) {
        ((VpnFragment) value).handleVpnPermissionResult(result.getResultCode());
    }

    /**
     * A successful review task does nothing; only a failure is logged, together with its
     * exception.
     */
    @Override
    public void onComplete(PlayTask task) {
        if (!task.isSuccessful()) {
            AppLog.INSTANCE.log("In-app review not available: " + task.getException());
        }
    }
}
