/*
 * Loads a typeface synchronously from a font provider and memoizes successful results in a shared
 * cache keyed by a string built from the requests and a style value. loadFontSync checks the cache
 * first, then fetches font files through FontProviderClient. It folds the provider and per-file
 * status codes into one result code and builds the typeface only when that code is 0. The static
 * block also sets up a single-thread executor, a lock object and a pending-request map.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Trace;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat.FontInfo;

import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class FontLoader {
    public static final ThreadPoolExecutor executor;
    public static final Object lock;
    public static final PendingRequestMap pendingRequests;
    public static final MemoryCache typefaceCache;

    static {
        MemoryCache memoryCache = new MemoryCache(16);
        typefaceCache = memoryCache;
        ThreadFactoryImpl threadFactoryImpl = new ThreadFactoryImpl(1);
        LinkedBlockingDeque linkedBlockingDeque = new LinkedBlockingDeque();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Core size 0, maximum 1 and an unbounded deque mean queued tasks run one at a time on at
        // most one worker thread; allowCoreThreadTimeOut lets that thread exit after 10000 ms
        // idle.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(0, 1, 10000L, timeUnit, linkedBlockingDeque, threadFactoryImpl);
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
        lock = new Object();
        pendingRequests = new PendingRequestMap(0);
    }

    /**
     * Joins each request's identifier with the style value i, separated by ';': identifiers "a"
     * and "b" with i = 400 give "a-400;b-400", and an empty list gives "". loadFontSync receives
     * such a key as cacheKey for both lookup and put.
     */
    public static String createCacheKey(int i, List list) {
        StringBuilder sb = new StringBuilder();
        for (int i2 = 0; i2 < list.size(); i2++) {
            sb.append(((FontRequest) list.get(i2)).getIdentifier());
            sb.append("-");
            sb.append(i);
            if (i2 < list.size() - 1) {
                sb.append(";");
            }
        }
        return sb.toString();
    }

    public static TypefaceResult loadFontSync(String cacheKey, Context context, List requestItems, int i) {
        int resultCode;
        MemoryCache memoryCache = typefaceCache;
        // The section opened here is closed by the outer finally, so every return, including a
        // cache hit, ends it.
        Trace.beginSection(TraceUtils.createTraceName("getFontSync"));
        try {
            Typeface typeface = (Typeface) memoryCache.get(cacheKey);
            if (typeface != null) {
                return new TypefaceResult(typeface);
            }
            ProviderResult fetchFonts;
            try {
                fetchFonts = FontProviderClient.fetchFonts(context, requestItems);
            } catch (PackageManager.NameNotFoundException e) {
                return new TypefaceResult(-1);
            }
            List fontFiles = fetchFonts.fontFiles;
            int statusCode = fetchFonts.statusCode;
            // The first non-zero file result decides; negative file results map to -3.
            if (statusCode == 0) {
                FontInfo[] fontFileInfoArr = (FontInfo[]) fontFiles.get(0);
                if (fontFileInfoArr != null && fontFileInfoArr.length != 0) {
                    resultCode = 0;
                    // File results 0, 2, -1 stop the loop at 2; file results 0, -4 give -3.
                    for (FontInfo fontFileInfo : fontFileInfoArr) {
                        int fileResult = fontFileInfo.getResultCode();
                        if (fileResult != 0) {
                            if (fileResult < 0) {
                                resultCode = -3;
                            } else {
                                resultCode = fileResult;
                            }
                            break;
                        }
                    }
                } else {
                    // A null or empty first font list maps to code 1.
                    resultCode = 1;
                }
            } else if (statusCode == 1) {
                // Provider status 1 maps to -2, and any other non-zero status maps to -3.
                resultCode = -2;
            } else {
                resultCode = -3;
            }
            if (resultCode != 0) {
                return new TypefaceResult(resultCode);
            }
            Typeface createFromFontInfoWithFallback;
            // With several font lists on API 29 or later, a fallback chain is built from all of
            // them; otherwise only the first list is used.
            if (fontFiles.size() > 1 && Build.VERSION.SDK_INT >= 29) {
                Trace.beginSection(TraceUtils.createTraceName("TypefaceCompat.createFromFontInfoWithFallback"));
                try {
                    createFromFontInfoWithFallback = TypefaceCompat.createFromFontInfoWithFallback(context, null, fontFiles, i);
                } finally {
                    Trace.endSection();
                }
            } else {
                FontInfo[] fontFileInfoArr2 = (FontInfo[]) fontFiles.get(0);
                Trace.beginSection(TraceUtils.createTraceName("TypefaceCompat.createFromFontInfo"));
                try {
                    createFromFontInfoWithFallback = TypefaceCompat.createFromFontInfo(context, null, fontFileInfoArr2, i);
                } finally {
                    Trace.endSection();
                }
            }
            // Only a non-null typeface is cached; a null one returns -3, so the next call fetches
            // again.
            if (createFromFontInfoWithFallback != null) {
                memoryCache.put(cacheKey, createFromFontInfoWithFallback);
                return new TypefaceResult(createFromFontInfoWithFallback);
            }
            return new TypefaceResult(-3);
        } finally {
            Trace.endSection();
        }
    }
}
