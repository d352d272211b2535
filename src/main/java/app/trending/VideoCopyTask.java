/*
 * Suspend lambda that runs VideoCopyTaskKt.copyVideo once with one file, resolver, target uri and
 * adapter. invoke builds a fresh copy through create and starts it. invokeSuspend is a two-state
 * machine keyed by label: state 0 starts the copy and state 1 resumes after the copy suspended.
 */
package app.trending;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that runs copyVideo for one saved file.
 */
public final class VideoCopyTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File file;
    public final ContentResolver contentResolver;
    public final Uri uri;
    public final LocalFilesAdapter adapter;
    /**
     * 0 before the copy starts and 1 once it has started; any other value means resume was called
     * without invoke.
     */
    public int label;

    public VideoCopyTask(File file, ContentResolver contentResolver, Uri uri, LocalFilesAdapter adapter, Continuation continuation) {
        super(2, continuation);
        this.file = file;
        this.contentResolver = contentResolver;
        this.uri = uri;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VideoCopyTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new VideoCopyTask(this.file, this.contentResolver, this.uri, this.adapter, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // label moves to 1 before the call so that, if copyVideo suspends, the resume
                // lands in state 1 instead of starting the copy again.
                this.label = 1;
                if (VideoCopyTaskKt.copyVideo(this.file, this.contentResolver, this.uri, this.adapter, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                // A failure of the suspended copy comes back in result and is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
