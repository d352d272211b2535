package com.video.downloader.quicksave.saver.view.ui.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.video.downloader.quicksave.saver.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void launcherIntentStartsAppAndShowsSplash() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), Splash.class);
        Splash splash = Robolectric.buildActivity(Splash.class, launcher).setup().get();

        assertNotNull(splash.binding);
        assertSame(splash.binding.getRoot(), ((android.view.ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0));
        assertTrue(splash.binding.iconImage.isShown());
        assertTrue(splash.binding.continueButton.getVisibility() != View.GONE);
        assertNotNull(splash.binding.lottieAnimationView);
        assertNotNull(splash.binding.shimmerSplash);
    }
}
