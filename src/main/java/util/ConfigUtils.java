package util;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ConfigUtils {
    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
