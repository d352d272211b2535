/*
 * Plays a local file in a dialog with a play/pause button, a seek bar and elapsed/total time
 * labels. onCreate builds the views, loads the file through a FileProvider URI, and attaches the
 * listener classes, which read and change this dialog's public fields such as videoView, isPlaying
 * and handler. updateTimeLabels and the listeners use views found in onCreate, so they work only
 * after it has run. Dismissal, stop and completion remove the lazily made progress runnable from
 * handler when one is set, and dismissal also releases the player on a background coroutine.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.video.downloader.quicksave.saver.R;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import suppliers.IndexedSupplier;


/**
 * Observes the owner's lifecycle from construction until dismissal, so ON_PAUSE dismisses the
 * dialog.
 */
public final class VideoPlayerDialog extends Dialog implements LifecycleObserver {

    public final Context context;

    /**
     * Created on first getValue; every removal from handler in this code uses this same Runnable
     * instance.
     */
    public final Lazy progressRunnable = LazyKt.lazy(new IndexedSupplier(this, 9));

    public final File file;

    public VideoView videoView;

    public ImageView playPauseButton;

    public SeekBar seekBar;

    public TextView currentTimeTextView;

    public TextView totalTimeTextView;

    public boolean isPlaying;

    /**
     * Nothing in this class assigns it, so each use here checks for null first.
     */
    public Handler handler;

    public final LifecycleOwner lifecycleOwner;

    public VideoPlayerDialog(Context context, File file, LifecycleOwner lifecycleOwner) {
        super(context);
        this.context = context;
        this.file = file;
        this.lifecycleOwner = lifecycleOwner;
        lifecycleOwner.getLifecycle().addObserver(this);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        // A dismissed dialog no longer follows the owner's pauses.
        this.lifecycleOwner.getLifecycle().removeObserver(this);
        // The release runs on a new scope over the IO dispatcher that is not tied to any
        // lifecycle, after the dialog has already been dismissed.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReleaseVideoCoroutine(this, null));
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks((Runnable) this.progressRunnable.getValue());
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_video_player);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        this.videoView = findViewById(R.id.videoView);
        this.playPauseButton = findViewById(R.id.playPauseButton);
        this.seekBar = findViewById(R.id.seekBar);
        this.currentTimeTextView = findViewById(R.id.currentTimeTextView);
        this.totalTimeTextView = findViewById(R.id.totalTimeTextView);
        // The authority is the package name plus .ProviderFile and must match a provider declared
        // for the app; getUriForFile throws IllegalArgumentException when the file lies outside
        // that provider's paths.
        Uri uri = FileProvider.getUriForFile(this.context, this.context.getPackageName() + ".ProviderFile", this.file);
        this.videoView.setVideoURI(uri);
        VideoClickListener clickListener = new VideoClickListener(this);
        this.playPauseButton.setOnClickListener(clickListener);
        this.videoView.setOnClickListener(clickListener);
        this.videoView.setOnPreparedListener(new VideoPreparedListener(this, 0));
        this.videoView.setOnCompletionListener(new VideoCompletionListener(this, 0));
        this.videoView.setOnErrorListener(new VideoErrorListener());
        this.seekBar.setOnSeekBarChangeListener(new VideoSeekListener(this));
        ImageView imageView2 = this.playPauseButton;
        // Runs the click listener once, as if the button were tapped, after every listener has
        // been attached.
        imageView2.performClick();
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Playback stops when the dialog stops, and progress updates stop with it.
        this.videoView.stopPlayback();
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks((Runnable) this.progressRunnable.getValue());
        }
    }

    public final void updateTimeLabels(int position, int duration) {
        // A new formatter is built on each call. mm:ss shows minutes within the hour, so 83,000 ms
        // becomes 01:23 and 3,725,000 ms becomes 02:05.
        SimpleDateFormat dateFormat = new SimpleDateFormat("mm:ss", Locale.getDefault());
        // The values are elapsed milliseconds, not times of day
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // format accepts a Number and reads it as milliseconds since the epoch, which under UTC
        // gives the elapsed time.
        String positionText = dateFormat.format(Integer.valueOf(position));
        String durationText = dateFormat.format(Integer.valueOf(duration));
        TextView textView = this.currentTimeTextView;
        textView.setText(positionText);
        TextView textView2 = this.totalTimeTextView;
        textView2.setText(durationText);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public final void onPause() {
        // Pausing the owner therefore also stops playback and releases the player through dismiss.
        dismiss();
    }
}
