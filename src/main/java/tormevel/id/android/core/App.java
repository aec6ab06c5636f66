package tormevel.id.android.core;

import app.model.SchemaMigration;

import tuples.NamedEntry;

import collections.CollectionUtils;
import collections.ListUtils;

import handlers.SuccessHandler;

import work.Constraints;
import work.LoadingDialog;
import work.PeriodicWorkRequestBuilder;
import work.WorkRequestBuilder;

import util.WorkScheduler;

import workmodel.WorkDefinition;

import config.ConfigBuilder;
import config.ConfigDefaults;
import config.RemoteConfigValues;

import di.LazyHolder;

import components.EntityDao;

import crash.Continuation2;

import app.firestore.ProxyState;
import app.firestore.SyncSession;

import remoteconfig.RemoteConfigClient;

import settings.FetchSettings;

import tasks.FetchTask;

import executors.ImmediateExecutor;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import tormevel.id.android.models.room.POSDatabase;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import transport.channel.ContentInfoWrapper;

import app.report2.AppUtils2;
import helpers.RealmObjectContext;

import io.realm.H_2;
import io.realm.J_2;
import io.realm.K_2;
import io.realm.Realm;
import io.realm.exceptions.RealmMigrationNeededException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

import app.utils.AppUtilsKt;

import app.presenter.Handler2;
import network.HttpClientHolder;
import network.ImageCache;

/**
 * Application entry point. Sets up crash reporting, remote config defaults, the HTTP client, the
 * image cache, the Realm configuration and the background work.
 */
public final class App extends Application implements EntityDao {
   public final LazyHolder component = new LazyHolder(new ContentInfoWrapper(this, 2));
   public boolean initialized = false;

   /**
    * The flag makes component resolution happen once, but super.onCreate runs on every call.
    */
   public final void ensureInitialized() {
      if (!this.initialized) {
         this.initialized = true;
         ((RealmObjectContext) this.component.get()).getClass();
      }

      super.onCreate();
   }

   @Override
   public final Object generatedComponent() {
      return this.component.get();
   }

   @Override
   public final void onCreate() {
      this.ensureInitialized();
      SyncSession session = Continuation2.getInstance().session;
      Boolean enabled = Boolean.TRUE;
      ProxyState state = session.state;
      // Under the state lock, collection is forced on, and the choice is written to preferences so
      // later launches read the same value.
      synchronized (state) {
         state.defaultUsed = false;
         state.enabledOverride = enabled;
         SharedPreferences.Editor editor = ((SharedPreferences) state.preferences).edit();
         editor.putBoolean("firebase_crashlytics_collection_enabled", true);
         editor.apply();
         // taskLock keeps enabledTask and taskResolved in step. When enabled, the pending task is
         // resolved only once. When disabled after resolution, a fresh unresolved task replaces it
         // so that waiters block again.
         synchronized (state.taskLock) {
            if (state.isEnabled()) {
               if (!state.taskResolved) {
                  ((TaskCompletionSource) state.enabledTask).trySetResult(null);
                  state.taskResolved = true;
               }
            } else if (state.taskResolved) {
               state.enabledTask = new TaskCompletionSource<>();
               state.taskResolved = false;
            }
         }
      }

      RemoteConfigClient remoteConfig = AppUtilsKt.getFirebaseDefaultInstance();
      FetchSettings settingsBuilder = new FetchSettings();
      int[] defaultValues = ConfigDefaults.values;
      settingsBuilder.fetchInterval = 1L;
      FetchSettings settings = new FetchSettings();
      settings.fetchInterval = settingsBuilder.fetchInterval;
      FetchTask fetchTask = new FetchTask(1, remoteConfig, settings);
      Tasks.call(remoteConfig.executor, fetchTask);
      Map defaults = CollectionUtils.mapOf(new NamedEntry("showOrdersByDate", enabled));
      HashMap stringDefaults = new HashMap<>();

      // Remote config defaults are stored as strings. Byte arrays are decoded with the platform
      // charset, and everything else uses toString, so TRUE becomes "true".
      for (Map.Entry entry : (Set<Map.Entry>) defaults.entrySet()) {
         Object value = entry.getValue();
         if (value instanceof byte[]) {
            String key = (String) entry.getKey();
            byte[] bytes = (byte[]) value;
            stringDefaults.put(key, new String(bytes));
         } else {
            stringDefaults.put((String) entry.getKey(), value.toString());
         }
      }

      // If the defaults cannot become JSON, the error is logged and storing them is skipped.
      // Startup still continues.
      setDefaults: {
         RemoteConfigValues values;
         try {
            ConfigBuilder builder = RemoteConfigValues.create();
            builder.defaults = new JSONObject(stringDefaults);
            values = builder.build();
         } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
            break setDefaults;
         }

         remoteConfig.defaultsCache.put(values).onSuccessTask(ImmediateExecutor.INSTANCE, new SuccessHandler(6));
      }

      Context applicationContext = this.getApplicationContext();
      OkHttpClient previousClient = HttpClientHolder.client;
      OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
      File cacheDir = applicationContext.getCacheDir();
      File file = new File(cacheDir, "cache_an");
      // 10485760 bytes is a 10 MiB response cache, kept in "cache_an" under the app cache
      // directory.
      builder.cache(new Cache(file, 10485760L));
      TimeUnit unit = TimeUnit.SECONDS;
      builder.a(60L, unit);
      builder.b(60L, unit);
      builder.c(60L, unit);
      HttpClientHolder.client = new OkHttpClient(builder);
      Handler2.getInstance();
      // Double-checked creation, so only one ImageCache instance is ever published. maxSize must
      // be positive.
      if (ImageCache.instance == null) {
         synchronized (ImageCache.class) {
            if (ImageCache.instance == null) {
               if (ImageCache.maxSize <= 0) {
                  throw new IllegalArgumentException("maxSize <= 0");
               }

               new LinkedHashMap<>(0, 0.75F, true);
               ImageCache imageCache = new ImageCache();
               new HashMap<>();
               new HashMap<>();
               Looper mainLooper = Looper.getMainLooper();
               new Handler(mainLooper);
               new BitmapFactory.Options();
               ImageCache.instance = imageCache;
            }
         }
      }

      Object realmLock = Realm.x;
      synchronized (Realm.class) {
         Realm.S(this);
      }

      J_2 configBuilder = new J_2();
      configBuilder.k = true;
      configBuilder.c = 97L;
      configBuilder.d = new SchemaMigration();
      K_2 config = configBuilder.a();

      // POSDatabase is initialized only when this open succeeds.
      try {
         ArrayList caches = H_2.e;
         Realm realm = (Realm) H_2.b(config.c, true).a(config, Realm.class, io.realm.internal.u_2.c);
         POSDatabase.pool.getInstance(this);
      } catch (RealmMigrationNeededException e) {
         // On either failure, the "preferences" file is cleared with a synchronous commit before
         // startup goes on.
         Realm.L(config);
         this.getSharedPreferences("preferences", 0).edit().clear().commit();
      } catch (IllegalArgumentException e) {
         Realm.L(config);
         this.getSharedPreferences("preferences", 0).edit().clear().commit();
      }

      // The configuration is published whether or not the open above succeeded.
      synchronized (Realm.x) {
         Realm.y = config;
      }

      WorkScheduler scheduler = WorkScheduler.getInstance(this);
      Set tags = ListUtils.toSet(new LinkedHashSet<>());
      Constraints constraints = new Constraints(2, false, false, false, false, -1L, -1L, tags);
      Class<OrderWorkerManager> workerClass = OrderWorkerManager.class;
      TimeUnit minutes = TimeUnit.MINUTES;
      WorkRequestBuilder orderRequestBuilder = new PeriodicWorkRequestBuilder(workerClass, minutes);
      ((WorkDefinition) orderRequestBuilder.spec).constraints = constraints;
      // The unique name identifies the order worker. The upload worker uses a different name, so
      // the two are enqueued separately.
      scheduler.enqueueUnique("OrderWorkerManager", (LoadingDialog) orderRequestBuilder.build());
      WorkScheduler uploadScheduler = WorkScheduler.getInstance(this);
      Set uploadTags = ListUtils.toSet(new LinkedHashSet<>());
      Constraints uploadConstraints = new Constraints(2, false, false, false, false, -1L, -1L, uploadTags);
      WorkRequestBuilder uploadRequestBuilder = new PeriodicWorkRequestBuilder(UploadWorker.class, minutes);
      ((WorkDefinition) uploadRequestBuilder.spec).constraints = uploadConstraints;
      uploadScheduler.enqueueUnique("UploadTaskWorkerManager", (LoadingDialog) uploadRequestBuilder.build());
      int requestCode = AlarmReceiver.requestCode;
      // Scheduled on every app start. AlarmReceiver also schedules it again after boot.
      AppUtils2.scheduleAlarm(this);
   }
}
