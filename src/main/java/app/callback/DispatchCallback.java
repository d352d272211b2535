/*
 * Adapts one single-argument Kotlin lambda to several unrelated jobs, chosen by mode: completing a
 * ResultFuture from a finished Deferred or its failure, running a SQL statement on a
 * SupportDatabase, swapping the favourite icon on a DownloadDetails screen, removing a posted
 * Runnable, or passing extra to a TaskHandler. invoke is the entry point; it casts its argument
 * per mode and forwards to runDbStatement or completeFuture, which switch on mode again. target
 * and extra are fixed at construction and must match the mode, since every use is an unchecked
 * cast.
 */
package app.callback;

import handlers.TaskHandler;

import android.widget.ImageView;

import androidx.lifecycle.LiveData;

import com.video.downloader.quicksave.saver.R;
import com.video.downloader.quicksave.saver.view.ui.activities.DownloadDetails;

import app.databinding.VideoDetailBaseBinding;

import app.future.CompleterState;
import app.future.ResultFuture;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.concurrent.CancellationException;

import sqlite.SupportDatabase;

import kotlinx.coroutines.Deferred;

import crash.handler.UiHandlerHolder;


/**
 * Single-argument callback shared by several call sites; {@code mode} selects which behaviour runs.
 */
public final class DispatchCallback
  extends Lambda
  implements Function1
{
  /**
   * Picks the branch in invoke, runDbStatement and completeFuture alike, so one value must make
   * sense to all three switches.
   */
  public final int mode;
  public final Object target;
  public final Object extra;

  public DispatchCallback(int mode, Object target, Object extra)
  {
    super(1);
    this.mode = mode;
    this.target = target;
    this.extra = extra;
  }
  
  public final Object runDbStatement(SupportDatabase db)
  {
    switch (mode)
    {
    case 1: 
      // Mode 1 treats target as the SQL text and extra as its bind arguments, and returns null as
      // the lambda result.
      db.execSql((String)target, (Object[])extra);
      return null;
    default: 
      db.setTransactionResult(null);
      throw null;
    }
  }
  
  public final void completeFuture(Throwable error)
  {
    switch (mode)
    {
    case 0: 
      // A null error is taken as normal completion; any other throwable fails the future, with
      // CancellationException mapped to cancel(true) instead of setException.
      if (error != null)
      {
        CompleterState completer = (CompleterState)target;
        if (error instanceof CancellationException)
        {
          // resultSet is marked first; the completer drops its tag, future and marker only when
          // the future accepts this outcome, so a future already completed elsewhere leaves those
          // references in place.
          completer.resultSet = true;
          ResultFuture resultFuture = completer.resultFuture;
          if (resultFuture != null && resultFuture.future.cancel(true))
          {
            completer.tag = null;
            completer.resultFuture = null;
            completer.cancelMarker = null;
          }
        }
        else
        {
          completer.resultSet = true;
          ResultFuture resultFuture = completer.resultFuture;
          if (resultFuture != null && resultFuture.future.setException(error))
          {
            completer.tag = null;
            completer.resultFuture = null;
            completer.cancelMarker = null;
          }
        }
      }
      else
      {
        CompleterState completer = (CompleterState)target;
        // getCompleted needs the Deferred in extra to have finished already, so this path only
        // works when invoked from its completion.
        Object value = ((Deferred)extra).getCompleted();
        completer.resultSet = true;
        ResultFuture resultFuture = completer.resultFuture;
        if (resultFuture != null && resultFuture.future.set(value))
        {
          completer.tag = null;
          completer.resultFuture = null;
          completer.cancelMarker = null;
        }
      }
      return;
    case 4: 
      ((UiHandlerHolder)target).handler.removeCallbacks((Runnable)extra);
      return;
    default: 
      ((TaskHandler)target).handle(extra);
      return;
    }
  }
  
  @Override
  public final Object invoke(Object value)
  {
    Unit unit = Unit.INSTANCE;
    switch (mode)
    {
    case 0: 
      completeFuture((Throwable)value);
      return unit;
    case 1: 
      return runDbStatement((SupportDatabase)value);
    case 3: 
      {
        Boolean isFavourite = (Boolean)value;
        LiveData liveData = (LiveData)target;
        DownloadDetails activity = (DownloadDetails)extra;
        // Removing every observer the activity holds on this LiveData makes this a one-shot
        // update: later value changes no longer reach the icon.
        liveData.removeObservers(activity);
        VideoDetailBaseBinding binding = activity.binding;
        ImageView view;
        int iconRes;
        if (isFavourite)
        {
          view = binding.ivFavorite;
          iconRes = R.drawable.favourites_filled_icon;
        }
        else
        {
          view = binding.ivFavorite;
          iconRes = R.drawable.favourites_hollow_icon;
        }
        view.setImageResource(iconRes);
        return unit;
      }
    // Mode 4 and unlisted modes share completeFuture, whose own switch then chooses
    // removeCallbacks or TaskHandler; the argument must still cast to Throwable, so only null or a
    // Throwable may be passed.
    case 4: 
      completeFuture((Throwable)value);
      return unit;
    default: 
      completeFuture((Throwable)value);
      return unit;
    }
  }
}
