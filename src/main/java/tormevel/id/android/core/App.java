/*
 * Runs the process-wide startup. It sets up the dependency-injection component, turns on crash
 * reporting and sets remote-config defaults, and gives the networking library a client with a disk
 * cache and timeouts. It then prepares the Realm database, checking its schema once at launch. If
 * that check fails, it deletes the database file and the "preferences" store. The Realm
 * configuration is then made the default for later getDefaultInstance calls. Last, it enqueues the
 * order-sync and upload workers as unique periodic jobs and schedules the alarm that AlarmReceiver
 * handles.
 */
package tormevel.id.android.core;

import app.model.SchemaMigration;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;

import androidx.work.WorkManager;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import tormevel.id.android.models.room.POSDatabase;

import transport.channel.ContentInfoWrapper;

import app.report2.AppUtils2;
import app.report2.AppInjector;

import io.realm.RealmCache;
import io.realm.RealmConfiguration;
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

import com.androidnetworking.AndroidNetworking;

public final class App extends Application implements GeneratedComponentManager<Object> {
   /**
    * Builds the generated component lazily; generatedComponent below only delegates to this
    * manager.
    */
   public final ApplicationComponentManager component = new ApplicationComponentManager(new ContentInfoWrapper(this, 2));
   public boolean initialized = false;

   /**
    * The flag makes the injector lookup happen once, but the framework's Application.onCreate runs
    * on every call, so onCreate must not also call super.
    */
   public final void ensureInitialized() {
      if (!this.initialized) {
         this.initialized = true;
         ((AppInjector) this.component.generatedComponent()).getClass();
      }

      super.onCreate();
   }

   @Override
   public final Object generatedComponent() {
      return this.component.generatedComponent();
   }

   @Override
   public final void onCreate() {
      this.ensureInitialized();
      Boolean enabled = Boolean.TRUE;
      // Collection is forced on; the choice is kept in preferences, so later launches read it.
      FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(enabled);

      FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
      // A one-second minimum interval means a fetch is served from cache only when it comes within
      // a second of the last one.
      FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(1L).build();
      remoteConfig.setConfigSettingsAsync(settings);
      // Remote config defaults are stored as strings, so TRUE becomes "true".
      Map defaults = MapsKt.mapOf(new Pair("showOrdersByDate", enabled));
      remoteConfig.setDefaultsAsync(defaults);

      Context applicationContext = this.getApplicationContext();
      OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
      File cacheDir = applicationContext.getCacheDir();
      File file = new File(cacheDir, "cache_an");
      // 10485760 bytes is a 10 MiB disk cache in the "cache_an" folder of the app's cache
      // directory.
      builder.cache(new Cache(file, 10485760L));
      TimeUnit unit = TimeUnit.SECONDS;
      // Connect, read and write each allow up to 60 seconds.
      builder.connectTimeout(60L, unit);
      builder.readTimeout(60L, unit);
      builder.writeTimeout(60L, unit);
      // The networking library uses this client, built from the configured builder, so it gets the
      // cache and timeouts.
      AndroidNetworking.initialize(applicationContext, new OkHttpClient(builder));
      Object realmLock = Realm.defaultConfigurationLock;
      // Realm.init has to run before RealmConfiguration.Builder is created, since the builder
      // needs the application context that init stores.
      synchronized (Realm.class) {
         Realm.init(this);
      }

      RealmConfiguration.Builder configBuilder = new RealmConfiguration.Builder();
      // Lets transactions run on the main thread instead of throwing there.
      configBuilder.allowWritesOnUiThread = true;
      // When the stored file has a lower schema version than 97, Realm runs SchemaMigration while
      // it opens.
      configBuilder.schemaVersion = 97L;
      configBuilder.migration = new SchemaMigration();
      RealmConfiguration config = configBuilder.build();

      try {
         ArrayList caches = RealmCache.cachesList;
         // Opening the realm once forces any migration or schema check to happen now, during
         // startup; the instance is closed right away because only the check matters. POSDatabase
         // is set up only when this open succeeds.
         Realm realm = (Realm) RealmCache.getCache(config.c, true).doCreateRealmOrGetFromCache(config, Realm.class, io.realm.internal.OsSharedRealm.VersionID.LIVE);
         realm.close();
         POSDatabase.pool.getInstance(this);
      } catch (RealmMigrationNeededException e) {
         // On a failed migration the database file is deleted and preferences are cleared; commit
         // writes synchronously, so the cleared state is in place before any later read.
         Realm.deleteRealm(config);
         this.getSharedPreferences("preferences", MODE_PRIVATE).edit().clear().commit();
      } catch (IllegalArgumentException e) {
         Realm.deleteRealm(config);
         this.getSharedPreferences("preferences", MODE_PRIVATE).edit().clear().commit();
      }

      synchronized (Realm.defaultConfigurationLock) {
         // Set as the default even after a reset, so Realm.getDefaultInstance, as used by
         // UploadWorker, opens this configuration.
         Realm.defaultConfiguration = config;
      }

      WorkManager scheduler = WorkManager.getInstance(this);
      Set tags = CollectionsKt.toSet(new LinkedHashSet<>());
      // The only requirement is a connected network; the other flags are off and both
      // content-trigger delays are -1.
      Constraints constraints = new Constraints(NetworkType.CONNECTED, false, false, false, false, -1L, -1L, tags);
      Class<OrderWorkerManager> workerClass = OrderWorkerManager.class;
      TimeUnit minutes = TimeUnit.MINUTES;
      // Every 15 minutes, the shortest period WorkManager allows.
      PeriodicWorkRequest.Builder orderRequestBuilder = new PeriodicWorkRequest.Builder(workerClass, 15L, minutes);
      orderRequestBuilder.setConstraints(constraints);
      // The unique name with KEEP leaves an already-enqueued job in place, so each launch neither
      // duplicates the worker nor restarts its period.
      scheduler.enqueueUniquePeriodicWork("OrderWorkerManager", ExistingPeriodicWorkPolicy.KEEP, orderRequestBuilder.build());
      WorkManager uploadScheduler = WorkManager.getInstance(this);
      Set uploadTags = CollectionsKt.toSet(new LinkedHashSet<>());
      Constraints uploadConstraints = new Constraints(NetworkType.CONNECTED, false, false, false, false, -1L, -1L, uploadTags);
      PeriodicWorkRequest.Builder uploadRequestBuilder = new PeriodicWorkRequest.Builder(UploadWorker.class, 15L, minutes);
      uploadRequestBuilder.setConstraints(uploadConstraints);
      // The upload worker uses the same network requirement, period and KEEP policy under its own
      // unique name.
      uploadScheduler.enqueueUniquePeriodicWork("UploadTaskWorkerManager", ExistingPeriodicWorkPolicy.KEEP, uploadRequestBuilder.build());
      int requestCode = AlarmReceiver.requestCode;
      // The alarm is scheduled again on every process start, and AlarmReceiver schedules it again
      // after a reboot.
      AppUtils2.scheduleAlarm(this);
   }
}
