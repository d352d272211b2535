/*
 * Coroutine body that VideoPlayerDialog.dismiss launches on the IO dispatcher to stop the dialog's
 * VideoView and release its player. The runtime calls create to get a fresh instance bound to a
 * continuation, then runs invokeSuspend, which never suspends and completes at once with Unit.
 */
package app.util;

import android.widget.VideoView;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.CoroutineScope;

public final class ReleaseVideoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoPlayerDialog dialog;

    public ReleaseVideoCoroutine(VideoPlayerDialog videoPlayerDialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = videoPlayerDialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReleaseVideoCoroutine(this.dialog, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance through create and runs its body directly, returning Unit rather
        // than a suspension marker.
        ReleaseVideoCoroutine coroutine = (ReleaseVideoCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown before any view is touched.
        ResultKt.throwOnFailure(result);
        VideoPlayerDialog videoPlayerDialog = this.dialog;
        VideoView videoView = videoPlayerDialog.videoView;
        videoView.stopPlayback();
        VideoView videoView2 = videoPlayerDialog.videoView;
        // suspend after stopPlayback releases the underlying player, so playing again would need
        // the media to be prepared anew.
        videoView2.suspend();
        return Unit.INSTANCE;
    }
}
