package callbacks;

import common.TaskResult;
import logging.AppLog;

/** Hears how a billing task ended; subclasses act on it after this logs it. */
public class ResultCallbackBase {
    public void onResult(TaskResult result) {
        AppLog.INSTANCE.log("Billing task ended with code " + result.code);
    }
}
