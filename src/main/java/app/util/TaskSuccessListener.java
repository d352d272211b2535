/*
 * Adapts a Kotlin one-argument function to a Play services OnSuccessListener: onSuccess passes the
 * task's result unchanged to handler, whatever the kind.
 */
package app.util;

import com.google.android.gms.tasks.OnSuccessListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TaskSuccessListener implements OnSuccessListener {
    public final int kind;
    public final Function1 handler;

    public TaskSuccessListener(int kind, Function1 successCallback) {
        this.kind = kind;
        this.handler = successCallback;
    }

    @Override
    public final void onSuccess(Object object) {
        int kind = this.kind;
        Function1 resultHandler = this.handler;
        switch (kind) {
            default: {
                Intrinsics.checkNotNullParameter(resultHandler, "$tmp0");
                resultHandler.invoke(object);
                return;
            }
            // Falls through to the same invoke as the default branch, and the function's return
            // value is dropped.
            case 0: 
        }
        Intrinsics.checkNotNullParameter(resultHandler, "$tmp0");
        resultHandler.invoke(object);
    }
}
