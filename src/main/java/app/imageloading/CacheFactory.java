/*
 * Builds image caches on demand, with kind choosing which one. Kind 0 makes a new in-memory cache
 * whose byte limit is a share of the app's memory class, backed by a size-limited pool when that
 * limit is positive. Any other kind returns one disk cache in the app cache directory. That cache
 * is built on the first call and stored in DiskCacheHolder, and later calls return the same
 * instance. Both paths read the application context from the owner.
 */
package app.imageloading;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import app.callbacks2.ApiCallback;

import da.O_2;

import app.cache.disk.CacheBuilder;
import disk.DiskCache;

import app.dispatch.AlertDialogBuilder;

import app.report.SwitchedCallbacks;

import files.DirectoryUtils;

import imageutil.BitmapDefaults;
import imageutil.DiskCacheHolder;

import app.install.InstallHelpers;

import java.io.File;

import memory.BitmapPool;
import memory.LruMemoryCache;

public final class CacheFactory implements Function0 {
    /**
     * 0 selects the memory cache; every other value selects the shared disk cache.
     */
    public final int kind;
    public final ImageLoaderComponents owner;

    public CacheFactory(ImageLoaderComponents owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Context context = this.owner.appContext;
                Bitmap.Config defaultConfig = BitmapDefaults.DEFAULT_CONFIG;
                // Share of the memory class given to the memory cache. It drops to 0.15 on low-RAM
                // devices and stays at 0.2 if the service lookup throws.
                double sizeFraction = 0.2;

                try {
                    Object service = m1.h_2.getSystemService(context, ActivityManager.class);
                    Intrinsics.checkNotNull(service);
                    if (((ActivityManager) service).isLowRamDevice()) {
                        sizeFraction = 0.15;
                    }
                } catch (Exception ignored) {
                }

                AlertDialogBuilder builder = new AlertDialogBuilder(9);
                int maxSize;
                if (sizeFraction > 0.0) {
                    Bitmap.Config config = BitmapDefaults.DEFAULT_CONFIG;
                    // Fallback memory class in megabytes, used when the lookup below throws.
                    int memoryClass = 256;

                    try {
                        Object service = m1.h_2.getSystemService(context, ActivityManager.class);
                        Intrinsics.checkNotNull(service);
                        ActivityManager manager = (ActivityManager) service;
                        // When this application-info flag bit is set, the larger memory class is
                        // read instead of the normal one.
                        if ((context.getApplicationInfo().flags & 1048576) != 0) {
                            memoryClass = manager.getLargeMemoryClass();
                        } else {
                            memoryClass = manager.getMemoryClass();
                        }
                    } catch (Exception ignored) {
                    }

                    double kilobyte = 1024;
                    // Converts megabytes to bytes: with 0.2 and a memory class of 256 this is 0.2
                    // * 256 * 1024 * 1024 = 53687091.2, cast down to 53687091.
                    maxSize = (int) (sizeFraction * memoryClass * kilobyte * kilobyte);
                } else {
                    maxSize = 0;
                }

                // A positive limit gets a pool bounded by that size; a limit of zero gets the
                // other pool type.
                BitmapPool pool = maxSize > 0 ? new ApiCallback(maxSize, builder) : new SwitchedCallbacks(builder, 11);
                return new LruMemoryCache(pool, builder);
            }
            default: {
                ImageLoaderComponents owner = this.owner;
                DiskCacheHolder holder = DiskCacheHolder.INSTANCE;
                Context context = owner.appContext;
                DiskCache diskCache;
                // Holding the lock across the null check and the store keeps two threads from each
                // building a disk cache.
                synchronized (holder) {
                    diskCache = DiskCacheHolder.diskCache;
                    if (diskCache == null) {
                        CacheBuilder cacheBuilder = new CacheBuilder();
                        cacheBuilder.fileSystem = qa.p_2.a;
                        // Sizing passed to the builder: a 0.02 size fraction, a 10 MiB minimum
                        // (10485760 bytes) and a 250 MiB maximum (262144000 bytes).
                        cacheBuilder.maxSizeFraction = 0.02;
                        cacheBuilder.minimumSize = 10485760L;
                        cacheBuilder.maxSize = 262144000L;
                        ka.e_2 defaultDispatcher = O_2.a;
                        cacheBuilder.taskRunner = ka.d_2.c;
                        Bitmap.Config config = BitmapDefaults.DEFAULT_CONFIG;
                        File cacheDir = context.getCacheDir();
                        if (cacheDir == null) {
                            throw new IllegalStateException("cacheDir == null");
                        }

                        // The directory is created first, so the directory helper and the builder
                        // get a path that exists.
                        cacheDir.mkdirs();
                        File directory = DirectoryUtils.ensureDirectory(cacheDir);
                        String separator = qa.A_2.b;
                        cacheBuilder.directory = InstallHelpers.fromFile(directory);
                        diskCache = cacheBuilder.build();
                        DiskCacheHolder.diskCache = diskCache;
                    }
                }

                return diskCache;
            }
        }
    }

}
