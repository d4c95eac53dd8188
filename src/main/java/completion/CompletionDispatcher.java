/*
 * Stores the remote config, handler, activity and kind it was built with. When the task completes,
 * it passes the first three, along with the finished task cast to PendingResult, to
 * SplashActivity.runGetAdsDataLambda4. A task of any other type fails the cast with
 * ClassCastException before the handler runs.
 */
package completion;

import android.os.Handler;

import photo.collage.maker.selfie.beautycamera.activities.SplashActivity;
import remoteconfig.RemoteConfig;
import tasks.OnCompleteListener;
import tasks.PendingResult;
import tasks.Task;

/**
 * Completion listener of the splash screen's remote config fetch (kind 17): hands the finished
 * task to SplashActivity's getAdsData handler, which reads the config when the fetch succeeded.
 */
public final class CompletionDispatcher implements OnCompleteListener {
    public final RemoteConfig config;
    public final Handler handler;
    public final SplashActivity activity;
    public final int kind;

    public CompletionDispatcher(RemoteConfig config, Handler handler, SplashActivity activity, int kind) {
        this.config = config;
        this.handler = handler;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        SplashActivity.runGetAdsDataLambda4(config, handler, activity, (PendingResult) task);
    }
}
