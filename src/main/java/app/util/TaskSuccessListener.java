package app.util;

import com.google.android.gms.tasks.OnSuccessListener;

import ja.l_2;
import y6.e0_2;

public final class TaskSuccessListener implements OnSuccessListener {
    public final int kind;
    public final l_2 handler;

    /**
     * Both kinds hand the result to the handler unchanged, including null when the task yields no
     * value, so kind changes nothing.
     */
    public TaskSuccessListener(int n, SuccessCallback successCallback) {
        this.kind = n;
        this.handler = successCallback;
    }

    @Override
    public final void onSuccess(Object object) {
        int n = this.kind;
        l_2 resultHandler = this.handler;
        switch (n) {
            default: {
                e0_2.l(resultHandler, "$tmp0");
                resultHandler.h(object);
                return;
            }
            case 0: 
        }
        e0_2.l(resultHandler, "$tmp0");
        resultHandler.h(object);
    }
}
