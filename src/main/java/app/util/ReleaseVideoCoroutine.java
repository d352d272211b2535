package app.util;

import android.widget.VideoView;

import common.VoidResult;

import continuations.ContinuationHandle;

import functions.TwoArgFunction;

import suspending.SuspendingBlock;

import suspension.SuspendState;

import workers.ConfigUtils;
import workers.WorkScope;

/**
 * Stops and suspends the dialog's VideoView as a coroutine body. It has no suspension points, so
 * it finishes in one invokeSuspend call.
 */
public final class ReleaseVideoCoroutine extends SuspendingBlock implements TwoArgFunction {
    public final VideoPlayerDialog dialog;

    public ReleaseVideoCoroutine(VideoPlayerDialog videoPlayerDialog, ContinuationHandle continuation) {
        super(2, continuation);
        this.dialog = videoPlayerDialog;
    }

    @Override
    public final ContinuationHandle create(Object obj, ContinuationHandle continuation) {
        return new ReleaseVideoCoroutine(this.dialog, continuation);
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // A fresh instance bound to the given continuation is built and run. The scope argument is
        // not used.
        ReleaseVideoCoroutine coroutine = (ReleaseVideoCoroutine) create((WorkScope) obj, (ContinuationHandle) obj2);
        VoidResult result = VoidResult.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState state = SuspendState.COROUTINE_SUSPENDED;
        // A failure passed as the resume value is rethrown before the view is touched.
        ConfigUtils.throwOnFailure(obj);
        VideoPlayerDialog videoPlayerDialog = this.dialog;
        VideoView videoView = videoPlayerDialog.videoView;
        videoView.stopPlayback();
        VideoView videoView2 = videoPlayerDialog.videoView;
        videoView2.suspend();
        return VoidResult.INSTANCE;
    }
}
