/*
 * One handler object, set up with a mode, target and extra, serves many callback interfaces: Play
 * services task continuations and completion listeners, a billing acknowledgement listener, a
 * consent update listener, a native ad load listener and two internal callables. The Remote Config
 * path runs in stages: then with mode 6 asks ConfigManager to fetch, mode 5 records the outcome in
 * FetchStatusStore, the default mode runs the HTTP fetch through ConfigFetcher, and onComplete
 * copies fetched values into AppState and persisted settings. Other modes delete or record events
 * in EventRepository, clear pending request keys and forward intents. Shared state lives in static
 * fields of AppState, ConfigUtils, NativeAds and BillingManager.
 */
package app.callback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigServerException;

import app.ads.ConsentGatherListener;
import app.ads.NativeAds;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Date;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.session.ConfigFetcher;
import app.session.ConfigManager;
import app.session.ConnectionHolder;
import app.session.FetchStatusStore;

import app.billing.BillingManager;

import app.util.AppState;
import app.util.LinkUtils;

import kotlin.text.StringsKt;

import app.messaging.IntentHandler;
import app.messaging.PendingRequests;

import shared.ConfigUtils;

import upload.EventRecord;
import upload.EventRepository;

import eventstore.EventDao;

import sync.TaskCallable;

import bindings.NativeAdBinding;

import bridge.AdEvent;
import bridge.ListenerBridge;

import callbacks.BooleanCallback;

import app.listeners.ConsentGatheringListener;

import eventlog.PayloadStatus;

/**
 * Callback shared by several tasks; {@code mode} selects which behaviour runs.
 */
public final class MultiTaskHandler
  implements TaskCallable, ListenerBridge, Continuation, ConsentInformation.OnConsentInfoUpdateSuccessListener, NativeAd.OnNativeAdLoadedListener, AcknowledgePurchaseResponseListener, OnCompleteListener
{
  /**
   * Chooses the branch in runTask, onComplete and then; the remaining callback methods ignore it
   * and always use target and extra in one fixed way.
   */
  public final int mode;
  public final Object target;
  public final Object extra;

  public MultiTaskHandler(int mode, Object target, Object extra)
  {
    this.mode = mode;
    this.target = target;
    this.extra = extra;
  }
  
  /**
   * Runs one HTTP fetch on a connection handed in through extra as a finished Task, and always
   * returns a completed Task holding null, so callers learn the outcome only through
   * fetcher.handleSuccess or handleFailure. fetching is set only once the connection task has
   * succeeded and is cleared in finally on every path.
   */
  private final Task handleConfigFetch()
  {
    ConfigFetcher fetcher = (ConfigFetcher)target;
    Task connectionTask = (Task)extra;
    HttpURLConnection connection = null;
    Integer responseCode = null;
    try
    {
      // A failed connection task becomes an IOException, caught below, so responseCode stays null
      // and the finally block treats the attempt as retryable.
      if (!connectionTask.isSuccessful()) {
        throw new IOException(connectionTask.getException());
      }
      synchronized (fetcher)
      {
        fetcher.fetching = true;
      }
      connection = (HttpURLConnection)connectionTask.getResult();
      responseCode = connection.getResponseCode();
      // Only status 200 reads a body; any other code goes straight to the finally block.
      if (responseCode.intValue() == 200)
      {
        synchronized (fetcher)
        {
          fetcher.status = 8;
        }
        fetcher.statusReporter.report(0, FetchStatusStore.STATUS_FETCHING);
        ConnectionHolder holder = fetcher.createHolder(connection);
        HttpURLConnection holderConnection = holder.connection;
        if (holderConnection != null)
        {
          // Read errors are swallowed and the holder's connection is disconnected either way;
          // status 8 and the reporter call have already happened before the read.
          try
          {
            InputStream inputStream = holderConnection.getInputStream();
            holder.readResponse(inputStream);
            inputStream.close();
          }
          catch (IOException ignored) {}
          finally
          {
            holderConnection.disconnect();
          }
        }
      }
    }
    catch (IOException ignored) {}
    finally
    {
      // connection is still null here when the connection task failed.
      ConfigFetcher.disconnectQuietly(connection);
      synchronized (fetcher)
      {
        fetcher.fetching = false;
      }
      // No response code counts as retryable
      boolean retryable = responseCode == null || ConfigFetcher.isBackoffStatus(responseCode);
      // A retryable outcome saves the current clock time as the fetch time. Only a code that is
      // neither retryable nor 200 takes the failure branch; a 200 or a retryable result, including
      // a missing code, goes to handleSuccess. For a 403 that isBackoffStatus rejects, the message
      // is read from the error stream instead of the formatted text.
      if (retryable) {
        fetcher.saveFetchTime(new Date(fetcher.clock.currentTimeMillis()));
      }
      if (!retryable && responseCode.intValue() != 200)
      {
        String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d", responseCode);
        if (responseCode.intValue() == 403) {
          message = ConfigFetcher.readErrorStream(connection.getErrorStream());
        }
        new FirebaseRemoteConfigServerException(responseCode.intValue(), message, FirebaseRemoteConfigException.Code.CONFIG_UPDATE_STREAM_ERROR);
        fetcher.handleFailure();
      }
      else
      {
        fetcher.handleSuccess();
      }
    }
    return Tasks.forResult(null);
  }

  @Override
  public final void onAcknowledgePurchaseResponse(BillingResult result)
  {
    // Response code 0 is the billing library's OK result; anything else leaves state unchanged.
    Purchase purchase = (Purchase)target;
    if (result.getResponseCode() == 0)
    {
      // getProducts().toString() renders the list with brackets, so stripping them leaves the bare
      // id: a list holding "sub_a" becomes "sub_a". A purchase with two products becomes "a, b"
      // and matches none of the SKUs below.
      String productId = StringsKt.replace(StringsKt.replace(purchase.getProducts().toString(), "[", "", false), "]", "", false);
      if (Objects.equals(productId, BillingManager.subSkuOne)
          || Objects.equals(productId, BillingManager.subSkuTwo)
          || Objects.equals(productId, BillingManager.subSkuThree)
          || Objects.equals(productId, BillingManager.subSkuFour)
          || Objects.equals(productId, BillingManager.subSkuFive)
          || Objects.equals(productId, BillingManager.inAppSku)) {
        // Set only for a recognised subscription or in-app SKU; an unknown product leaves the flag
        // as it was.
        BillingManager.subsQueried = true;
      }
    }
  }

  @Override
  public final Object runTask()
  {
    switch (mode)
    {
    // Mode 1 deletes the listed event ids with one statement; an empty id list runs nothing, so no
    // statement with an empty IN list is compiled.
    case 1: 
      {
        EventRepository repository = (EventRepository)target;
        Iterable eventIds = (Iterable)extra;
        EventDao eventDao = (EventDao)repository.eventDao;
        if (eventIds.iterator().hasNext())
        {
          String sql = "DELETE FROM events WHERE _id in " + EventDao.joinIds(eventIds);
          eventDao.getDatabase().compileStatement(sql).execute();
        }
        return null;
      }
    // Any other mode records dropped-event counts: each entry maps a log source to an Integer
    // count and becomes one EventRecord with reason INVALID_PAYLOD, written in its own
    // runInTransaction call. For example the entry "src" to 3 is written as EventRecord("src", 3L,
    // INVALID_PAYLOD).
    default: 
      {
        EventRepository repository = (EventRepository)target;
        Map droppedCounts = (Map)extra;
        for (Map.Entry entry : (Set<Map.Entry>)droppedCounts.entrySet())
        {
          long count = ((Integer)entry.getValue()).intValue();
          PayloadStatus reason = PayloadStatus.INVALID_PAYLOD;
          String logSource = (String)entry.getKey();
          EventDao secondaryEventDao = (EventDao)repository.secondaryEventDao;
          secondaryEventDao.runInTransaction(new EventRecord(logSource, count, reason));
        }
        return null;
      }
    }
  }
  
  /**
   * Fans each ad event out to two bridges, target first and extra second; if the first throws, the
   * second never receives the event.
   */
  @Override
  public final void forwardEvent(AdEvent event)
  {
    ((ListenerBridge)target).forwardEvent(event);
    ((ListenerBridge)extra).forwardEvent(event);
  }
  
  @Override
  public final void onComplete(Task task)
  {
    switch (mode)
    {
    // Mode 0 ignores whether the task succeeded and hands the stored Intent to the handler.
    case 0: 
      ((IntentHandler)target).handleIntent((Intent)extra);
      return;
    default: 
      {
        FirebaseRemoteConfig remoteConfig = (FirebaseRemoteConfig)target;
        Context context = (Context)extra;
        // The default mode finishes a Remote Config fetch. On success each value goes into an
        // AppState static, and most strings and flags are also written through ConfigUtils under
        // fixed keys; the three delay values are kept only in AppState, and disableReward is
        // stored with no AppState field.
        if (task.isSuccessful())
        {
          AppState.apiBaseUrl = remoteConfig.getString("apiBaseUrl");
          ConfigUtils.storeValue(context, "#$%)(*&^", AppState.apiBaseUrl);
          AppState.fbEndPoint = remoteConfig.getString("FbEndPoint");
          ConfigUtils.storeValue(context, "#$2231", AppState.fbEndPoint);
          AppState.instaEndPoint = remoteConfig.getString("instaEndPoint");
          ConfigUtils.storeValue(context, "234131", AppState.instaEndPoint);
          AppState.tiktokEndPoint = remoteConfig.getString("tiktokEndPoint");
          ConfigUtils.storeValue(context, "2231235", AppState.tiktokEndPoint);
          AppState.threadsEndPoint = remoteConfig.getString("threadsEndPoint");
          ConfigUtils.storeValue(context, "4tt6wrf4", AppState.threadsEndPoint);
          AppState.likeeEndPoint = remoteConfig.getString("likeeEndPoint");
          ConfigUtils.storeValue(context, "sdcgy45352", AppState.likeeEndPoint);
          AppState.snackVideoEndPoint = remoteConfig.getString("snackVideoEndPoint");
          ConfigUtils.storeValue(context, "=-09;lkj", AppState.snackVideoEndPoint);
          AppState.twitterEndPoint = remoteConfig.getString("twitterEndPoint");
          ConfigUtils.storeValue(context, "1qazse4rg", AppState.twitterEndPoint);
          AppState.pinterestEndPoint = remoteConfig.getString("pintrestEndPoint");
          ConfigUtils.storeValue(context, "543edfghjkloiuyg", AppState.pinterestEndPoint);
          AppState.linkedinEndPoint = remoteConfig.getString("linkedinEndPoint");
          ConfigUtils.storeValue(context, "@#ad$%dfs", AppState.linkedinEndPoint);
          // Ad unit ids are all read into AppState first and stored in a second pass;
          // appOpenAdUnit is read but not stored here.
          AppState.interstitialAdUnit = remoteConfig.getString("interstitialAdUnit1");
          AppState.imageInterstitialAdUnit = remoteConfig.getString("interstImage");
          AppState.firstInterstitialAdUnit = remoteConfig.getString("firstInterst");
          AppState.bannerAdUnit = remoteConfig.getString("bannerAdUnit1");
          AppState.nativeAdUnit = remoteConfig.getString("nativeAdUnit1");
          AppState.nativeTrendingAdUnit = remoteConfig.getString("nativeTrending");
          AppState.appOpenAdUnit = remoteConfig.getString("appOpenAdUnit1");
          AppState.notificationInterstitialAdUnit = remoteConfig.getString("intersNotification");
          AppState.collapsable = remoteConfig.getString("collapsable");
          ConfigUtils.storeValue(context, "338234351", AppState.interstitialAdUnit);
          ConfigUtils.storeValue(context, "$#%T#%23456", AppState.firstInterstitialAdUnit);
          ConfigUtils.storeValue(context, "09435209856", AppState.imageInterstitialAdUnit);
          ConfigUtils.storeValue(context, "574366787", AppState.bannerAdUnit);
          ConfigUtils.storeValue(context, "24323545", AppState.nativeAdUnit);
          ConfigUtils.storeValue(context, "2367564323121311", AppState.nativeTrendingAdUnit);
          ConfigUtils.storeValue(context, "?><2567fdg665vcb,", AppState.notificationInterstitialAdUnit);
          ConfigUtils.storeValue(context, "3667789087654321", AppState.collapsable);
          AppState.interstitialDelayValue = remoteConfig.getLong("intersDelayvalue");
          AppState.interstitialDelay = remoteConfig.getLong("interDelay");
          AppState.busyInterstitialDelay = remoteConfig.getLong("interDelay2");
          AppState.interstitialDisabled = remoteConfig.getBoolean("disableInterstitial");
          AppState.nativeDisabled = remoteConfig.getBoolean("disableNative");
          AppState.bannerDisabled = remoteConfig.getBoolean("disableBanner");
          AppState.mainBannerDisabled = remoteConfig.getBoolean("disableMainBanner");
          AppState.appOpenDisabled = remoteConfig.getBoolean("disableAppOpen");
          AppState.reduceNative = remoteConfig.getBoolean("reducenative");
          AppState.imageInterstitialDisabled = remoteConfig.getBoolean("disableimageinterst");
          AppState.isInitialized = remoteConfig.getBoolean("hideinapp");
          ConfigUtils.storeFlag(context, "/.,;';pasdxc", AppState.interstitialDisabled);
          ConfigUtils.storeFlag(context, "./;k,afa", AppState.nativeDisabled);
          ConfigUtils.storeFlag(context, "sddfgmn,,./ui", AppState.bannerDisabled);
          ConfigUtils.storeFlag(context, "#$#$^#^^%,,./ui", AppState.mainBannerDisabled);
          ConfigUtils.storeFlag(context, "[pkjhkhwe3]", AppState.appOpenDisabled);
          ConfigUtils.storeFlag(context, "ijmnm,.p'fdre237", AppState.reduceNative);
          ConfigUtils.storeFlag(context, "w433yt@$%", AppState.imageInterstitialDisabled);
          ConfigUtils.storeFlag(context, "_()_&*afwe3", AppState.isInitialized);
          ConfigUtils.storeFlag(context, "?><@$#%*Sdf21vax", remoteConfig.getBoolean("disableReward"));
          // One LinksCategory1 string feeds four parsers for video, thumbnail, play links and
          // premium flags, and its raw text is also kept in the AllVideoDownloader preferences
          // under links1.
          AppState.trendingLinks = remoteConfig.getString("LinksCategory1");
          AppState.trendingVideoLinks = LinkUtils.parseVideoLinks(AppState.trendingLinks);
          AppState.trendingThumbnailLinks = LinkUtils.parseThumbnailLinks(AppState.trendingLinks);
          AppState.trendingPlayLinks = LinkUtils.parsePlaylinks(AppState.trendingLinks);
          AppState.premiumFlags = LinkUtils.parsePremiumFlags(AppState.trendingLinks);
          context.getSharedPreferences("AllVideoDownloader", Context.MODE_PRIVATE).edit().putString("links1", String.valueOf(AppState.trendingLinks)).apply();
          AppState.trendingCategory = remoteConfig.getString("category1");
          // The button image URL has its host swapped by a plain text replacement before it is
          // kept.
          AppState.trendingButtonImageUrl = StringsKt.replace(remoteConfig.getString("trendingbuttonlink"), "www.dropbox.com", "dl.dropboxusercontent.com", false);
          // notifyConfigReady, activate and the TRUE callback run only after every AppState field
          // has been filled, so the callback sees the new values.
          ConfigUtils.notifyConfigReady(context);
          remoteConfig.activate();
          BooleanCallback callback = ConfigUtils.booleanCallback;
          if (callback != null) {
            callback.onResult(Boolean.TRUE);
          }
        }
        else
        {
          // On failure AppState keeps its previous values and a registered callback gets FALSE;
          // with no callback registered nothing is reported.
          BooleanCallback callback = ConfigUtils.booleanCallback;
          if (callback != null) {
            callback.onResult(Boolean.FALSE);
          }
          Objects.toString(task.getException());
        }
        // The in-progress flag is cleared on success and failure alike, so a later fetch is not
        // blocked.
        ConfigUtils.configFetchInProgress = false;
        return;
      }
    }
  }
  
  @Override
  public final void onConsentInfoUpdateSuccess()
  {
    Activity activity = (Activity)target;
    ConsentGatheringListener listener = (ConsentGatheringListener)extra;
    ConsentGatherListener dismissListener = new ConsentGatherListener(listener);
    // When ads can already be requested, the dismiss listener is called directly with a null
    // error, so the same continuation runs whether or not a form is shown.
    if (UserMessagingPlatform.getConsentInformation(activity).canRequestAds())
    {
      dismissListener.onConsentFormDismissed(null);
    }
    else
    {
      // Load and show the consent form when it is required
      UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, dismissListener);
    }
  }
  
  @Override
  public final void onNativeAdLoaded(NativeAd nativeAd)
  {
    AppCompatActivity activity = (AppCompatActivity)target;
    ViewGroup container = (FrameLayout)extra;
    // The previous secondary ad is destroyed before its field is overwritten, and the request flag
    // is reset so another load may be started.
    NativeAd previousAd = NativeAds.nativeAdSecondary;
    if (previousAd != null) {
      previousAd.destroy();
    }
    NativeAds.showToast(activity, "Native 2 Loaded");
    NativeAds.nativeAdSecondary = nativeAd;
    NativeAds.nativeAdRequested = false;
    // The container's current first child is detached before the new view is added, so the
    // container holds one ad view at a time.
    NativeAds.removeFromParent(container.getChildAt(0));
    NativeAdBinding binding = NativeAdBinding.inflate(activity.getLayoutInflater());
    // Reads back the field just assigned, so populateAdView fills the binding with the newly
    // loaded ad.
    NativeAd loadedAd = NativeAds.nativeAdSecondary;
    if (loadedAd != null) {
      NativeAds.populateAdView(loadedAd, binding);
    }
    // A failing addView is ignored; the container then shows no ad.
    try
    {
      container.addView((NativeAdView)binding.getRoot());
    }
    catch (Exception ignored) {}
  }
  
  @Override
  public final Object then(Task task)
  {
    switch (mode)
    {
    // Mode 4 removes the key from the pending map under the lock of its owner and returns the task
    // unchanged, so the chained result passes through.
    case 4: 
      {
        PendingRequests requests = (PendingRequests)target;
        String key = (String)extra;
        synchronized (requests)
        {
          requests.pending.remove(key);
          return task;
        }
      }
    case 5: 
      {
        ConfigManager manager = (ConfigManager)target;
        Date fetchTime = (Date)extra;
        // Mode 5 records the outcome: success stores status -1 and the fetch time from extra,
        // throttling stores 2, any other exception stores 1, and a failed task with no exception
        // writes nothing. Each write holds statusStore.lock.
        if (task.isSuccessful())
        {
          FetchStatusStore statusStore = manager.statusStore;
          synchronized (statusStore.lock)
          {
            statusStore.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", fetchTime.getTime()).apply();
          }
        }
        else
        {
          Exception exception = task.getException();
          if (exception != null)
          {
            boolean throttled = exception instanceof FirebaseRemoteConfigFetchThrottledException;
            FetchStatusStore statusStore = manager.statusStore;
            if (throttled)
            {
              synchronized (statusStore.lock)
              {
                statusStore.preferences.edit().putInt("last_fetch_status", 2).apply();
              }
            }
            else
            {
              synchronized (statusStore.lock)
              {
                statusStore.preferences.edit().putInt("last_fetch_status", 1).apply();
              }
            }
          }
        }
        return task;
      }
    case 6: 
      {
        ConfigManager manager = (ConfigManager)target;
        Map headers = (Map)extra;
        // Mode 6 starts the fetch by passing 0L, the previous task and the headers map to
        // fetchInternal; the task it returns becomes this continuation's result.
        return manager.fetchInternal(0L, task, headers);
      }
    default: 
      // All other modes run handleConfigFetch, which reads its connection task from extra, not
      // from the task passed in here.
      return handleConfigFetch();
    }
  }
}
