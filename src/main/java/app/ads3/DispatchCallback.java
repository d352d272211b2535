package app.ads3;

import handlers.TaskHandler;

import android.widget.ImageView;

import androidx.lifecycle.f0_2;

import com.video.downloader.quicksave.saver.R;
import com.video.downloader.quicksave.saver.view.ui.activities.DownloadDetails;

import app.databinding.HomeFragmentBaseBinding;

import app.future.CompleterState;
import app.future.ResultFuture;

import functions.ResultHandler;

import java.util.concurrent.CancellationException;

import lambda.LambdaBase;

import sqlite.SupportDatabase;

import shared.ValueSource;

import crash.handler.UiHandlerHolder;

import lang.UnitValue;

/**
 * Single-argument callback shared by several call sites; {@code mode} selects which behaviour runs.
 */
public final class DispatchCallback
  extends LambdaBase
  implements ResultHandler
{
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
      if (error != null)
      {
        CompleterState completer = (CompleterState)target;
        if (error instanceof CancellationException)
        {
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
        Object value = ((ValueSource)extra).getValue();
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
  public final Object applyResult(Object value)
  {
    UnitValue unit = UnitValue.INSTANCE;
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
        f0_2 liveData = (f0_2)target;
        DownloadDetails activity = (DownloadDetails)extra;
        liveData.i(activity);
        HomeFragmentBaseBinding binding = activity.binding;
        ImageView view;
        int iconRes;
        if (isFavourite)
        {
          view = binding.favouriteIcon;
          iconRes = R.drawable.favourites_filled_icon;
        }
        else
        {
          view = binding.favouriteIcon;
          iconRes = R.drawable.favourites_hollow_icon;
        }
        view.setImageResource(iconRes);
        return unit;
      }
    case 4: 
      completeFuture((Throwable)value);
      return unit;
    default: 
      completeFuture((Throwable)value);
      return unit;
    }
  }
}
