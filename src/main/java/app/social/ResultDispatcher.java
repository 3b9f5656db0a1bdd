/*
 * Bundles many unrelated single-method callbacks into one class. Each instance keeps a target
 * object and a kind code, and whichever interface method is called casts target to the type that
 * method expects. Only execute and onSuccess read kind, switching among several behaviours with a
 * default branch for any unlisted code. The other methods treat target as one fixed type whatever
 * kind is. An instance must therefore be built with a target and kind that match the interface it
 * is registered under, or the cast fails with ClassCastException.
 */
package app.social;

import topics.MessagingClient;
import topics.TopicOperation;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import push.TokenFetcher;
import push.TokenForwarder;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.bririvik.android.feature.redeem.myVouchers.MyVouchersFragment;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.Store;
import com.bririvik.android.feature.game.ScratchCardDetailFragment;
import com.bririvik.android.feature.game.ScratchCardDetailViewModel;
import com.bririvik.android.feature.home.HomeFragment;
import com.bririvik.android.feature.home.HomeViewModel;
import com.bririvik.android.feature.more.pointsTransactionHistory.PointsTransactionHistoryFragment;
import com.bririvik.android.feature.more.pointsTransactionHistory.PointsTransactionHistoryViewModel;
import com.bririvik.android.feature.stations.StationsFragment;
import com.bririvik.android.utils.FileChooser;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import crashlytics.EventForwarder;
import crashlytics.FirebaseCrashlytics;
import deferred.LazyValue;
import deferred.ValueSource;
import events.EventReceiver;
import kotlin.ResultKt;
import firebase.FirebaseApp;
import kotlin.jvm.functions.Function0;
import app.home.actions.FetchStationsTask;
import installations.TokenResult;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import logging.Logger;
import nativecrash.CrashlyticsHolder;
import nativecrash.CrashlyticsNativeComponent;
import kotlin.reflect.KProperty;
import kotlin.Result;
import scheduling.ContextRescheduler;
import scheduling.MetricsUploader;
import app.callbacks.NearbyStationsCoroutine;
import storage.DatabaseOpener;
import storage.EventDatabase;
import sync.Guard;
import app.pointshistory.PointsTransactionHistoryLoadAction;
import transport.TransportContext;
import work.Producer;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public final class ResultDispatcher implements Producer, Guard.Section, EventReceiver, LazyValue.ReadyHandler, OnSuccessListener, SuccessContinuation,
        SwipeRefreshLayout.OnRefreshListener, TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback, OnFailureListener {
    // Selects which of the shared callbacks this instance stands for.
    public final int kind;
    /**
     * Receiver of the callback. Its type is not recorded anywhere, so every method casts it anew
     * on each call.
     */
    public final Object target;

    /**
     * Target comes first and kind second. Neither is checked here, so a mismatch shows up only
     * when a callback runs.
     */
    public ResultDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object execute() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 2 returns the event database's state, 3 resets the metrics store and returns null,
        // and 4 returns the opened database. Every other kind reschedules transport contexts and
        // returns null.
        switch (kind) {
            case 2:
                return ((EventDatabase) target).readState();
            case 3:
                ((MetricsUploader) target).metricsStore.reset();
                return null;
            case 4:
                return ((DatabaseOpener) target).open();
            default: {
                ContextRescheduler rescheduler = (ContextRescheduler) target;
                // Every context the event store reports as active gets its own schedule call, in
                // the order the store returns them.
                for (TransportContext context : rescheduler.eventStore.loadActiveContexts()) {
                    rescheduler.scheduler.schedule(context, 1);
                }
                return null;
            }
        }
    }

    /**
     * Receives the uri chosen in a document picker. It copies that document into the app cache and
     * hands the copy to the chooser's onFileChosen callback. When uri is null, it returns without
     * calling back.
     */
    @Override // ActivityResultCallback
    public final void onActivityResult(Object obj) {
        try {
            FileChooser this$0 = (FileChooser) this.target;
            Uri uri = (Uri) obj;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            if (uri != null) {
                Context context = this$0.fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "fragment.requireContext()");
                // Only content-scheme uris are queried for a display name. Any other scheme goes
                // straight to the path fallback below.
                boolean isContentUri = Intrinsics.areEqual(uri.getScheme(), "content");
                File file = null;
                String fileName;
                if (isContentUri) {
                    Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                    if (cursor != null) {
                        try {
                            if (cursor.moveToFirst()) {
                                fileName = cursor.getString(cursor.getColumnIndex("_display_name"));
                            } else {
                                fileName = null;
                            }
                        } catch (Throwable error) {
                            // The cursor is closed before rethrowing, so a failed read does not
                            // leave it open. On success it is closed after the branch instead.
                            cursor.close();
                            throw error;
                        }
                    } else {
                        fileName = null;
                    }
                    Intrinsics.checkNotNull(cursor);
                    cursor.close();
                } else {
                    fileName = null;
                }
                if (fileName == null) {
                    fileName = uri.getPath();
                    Intrinsics.checkNotNull(fileName);
                    // Keeps only the last path segment. For example, "/storage/docs/report.pdf"
                    // has its last slash at index 13, so the name becomes "report.pdf". A path
                    // with no slash is kept whole.
                    int slashIndex = fileName.lastIndexOf('/');
                    if (slashIndex != -1) {
                        slashIndex++;
                        fileName = fileName.substring(slashIndex);
                        Intrinsics.checkNotNullExpressionValue(fileName, "this as java.lang.String).substring(startIndex)");
                    }
                }
                // Takes the text after the last dot: "report.PDF" gives "PDF". A name with no dot
                // gives lastIndexOf -1, so the start is 0 and the whole name is kept.
                String extension = fileName.substring(fileName.lastIndexOf(".") + 1);
                Intrinsics.checkNotNullExpressionValue(extension, "this as java.lang.String).substring(startIndex)");
                String lowerForPdf = extension.toLowerCase();
                Intrinsics.checkNotNullExpressionValue(lowerForPdf, "this as java.lang.String).toLowerCase()");
                if (!Intrinsics.areEqual(lowerForPdf, "pdf")) {
                    String lowerForJpg = extension.toLowerCase();
                    Intrinsics.checkNotNullExpressionValue(lowerForJpg, "this as java.lang.String).toLowerCase()");
                    if (!Intrinsics.areEqual(lowerForJpg, "jpg")) {
                        String lowerForPng = extension.toLowerCase();
                        Intrinsics.checkNotNullExpressionValue(lowerForPng, "this as java.lang.String).toLowerCase()");
                        if (!Intrinsics.areEqual(lowerForPng, "png")) {
                            String lowerForJpeg = extension.toLowerCase();
                            Intrinsics.checkNotNullExpressionValue(lowerForJpeg, "this as java.lang.String).toLowerCase()");
                            Intrinsics.areEqual(lowerForJpeg, "jpeg");
                        }
                    }
                }
                // Opens the document read-only. When the resolver returns no descriptor, nothing
                // is copied.
                ParcelFileDescriptor descriptor = context.getContentResolver().openFileDescriptor(uri, "r", null);
                if (descriptor != null) {
                    FileDescriptor fileDescriptor = descriptor.getFileDescriptor();
                    InputStream input = new FileInputStream(fileDescriptor);
                    File cacheDir = context.getCacheDir();
                    ContentResolver contentResolver = context.getContentResolver();
                    Intrinsics.checkNotNullExpressionValue(contentResolver, "context.contentResolver");
                    // The display name is queried again for the cache file's name. If the provider
                    // returns no cursor, the name worked out above is used.
                    Cursor returnCursor = contentResolver.query(uri, null, null, null, null);
                    String displayName;
                    if (returnCursor != null) {
                        int nameIndex = returnCursor.getColumnIndex("_display_name");
                        returnCursor.moveToFirst();
                        displayName = returnCursor.getString(nameIndex);
                        Intrinsics.checkNotNullExpressionValue(displayName, "returnCursor.getString(nameIndex)");
                        returnCursor.close();
                    } else {
                        displayName = fileName;
                    }
                    // Only the last path segment is used so the copy stays inside the cache directory.
                    file = new File(cacheDir, new File(displayName).getName());
                    OutputStream output = new FileOutputStream(file);
                    // Copies in 8192-byte chunks until read returns -1, writing only the bytes
                    // actually read. A 20000-byte file is written as 8192, 8192 and then 3616
                    // bytes.
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int read = input.read(buffer);
                        if (-1 == read) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                    input.close();
                    output.close();
                    descriptor.close();
                }
                Intrinsics.checkNotNull(file);
                // The callback gets the cache copy, not the original uri, so later reads do not
                // depend on the provider's permission.
                this$0.onFileChosen.invoke(file);
            }
        } catch (Throwable thrown) {
            // Checked I/O exceptions escape unchanged even though the callback interface declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs when the deferred Crashlytics native component becomes available. It logs at debug
     * level (3 is Log.DEBUG) only if that level is enabled, then stores the component in the
     * holder.
     */
    @Override
    public final void onReady(ValueSource source) {
        CrashlyticsHolder holder = (CrashlyticsHolder) this.target;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }
        CrashlyticsNativeComponent component = (CrashlyticsNativeComponent) source.get();
        holder.component.set(component);
    }

    @Override // SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        PointsTransactionHistoryFragment this$0 = (PointsTransactionHistoryFragment) this.target;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        PointsTransactionHistoryViewModel viewModel = this$0.getViewModel();
        // Pull-to-refresh reloads the points history in the view model's scope, so the load is
        // cancelled if the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PointsTransactionHistoryLoadAction(viewModel, null));
    }

    /**
     * Passes the bundle on to the forwarder's receiver as it stands at call time.
     */
    @Override
    public final void onEvent(Bundle bundle) {
        ((EventForwarder) target).receiver.onEvent(bundle);
    }

    /**
     * Ends a suspended token fetch with an error. It logs the exception, records it in
     * Crashlytics, then resumes the continuation with a failure Result so the awaiting caller gets
     * the exception.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception it) {
        Continuation this_fetchToken = (Continuation) this.target;
        Intrinsics.checkNotNullParameter(this_fetchToken, "$this_fetchToken");
        Intrinsics.checkNotNullParameter(it, "it");
        Logger.tag("AppCheck").error("AppCheck token retrieval failed: " + it);
        FirebaseCrashlytics crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics.class);
        // If the Crashlytics component is missing, this exception is thrown before the
        // continuation is resumed.
        if (crashlytics == null) {
            throw new NullPointerException("FirebaseCrashlytics component is not present.");
        }
        crashlytics.recordException(it);
        Object failure = ResultKt.createFailure(it);
        this_fetchToken.resumeWith(failure);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 8 forwards a fetched token, 10 may sync messaging, 11 and 12 search stations near a
        // location, and every other kind treats the result as satisfied location settings.
        switch (kind) {
            case 8: {
                TokenFetcher.TokenReceiver tokenReceiver = (TokenFetcher.TokenReceiver) target;
                String token = ((TokenResult) obj).getToken();
                ((TokenForwarder) tokenReceiver).onToken(token);
                return;
            }
            case 10: {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) target;
                MessagingClient client = (MessagingClient) obj;
                Store store = FirebaseMessaging.store;
                FirebaseMessaging.AutoInit autoInit = firebaseMessaging.autoInit;
                boolean enabled;
                // Reads the auto-init setting under the autoInit lock, after initialize has run,
                // so the flag is not seen half-loaded.
                synchronized (autoInit) {
                    autoInit.initialize();
                    Boolean autoInitEnabled = autoInit.autoInitEnabled;
                    // An explicit setting wins. When it is null, the app's data-collection default
                    // decides; a default of true with no explicit flag leads to a sync.
                    enabled = autoInitEnabled != null ? autoInitEnabled.booleanValue() : autoInit.this$0.firebaseApp.isDataCollectionDefaultEnabled();
                }
                if (enabled) {
                    client.sync();
                }
                return;
            }
            case 11: {
                ScratchCardDetailFragment this$0 = (ScratchCardDetailFragment) target;
                Location location = (Location) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null location (no last known fix) leaves the view model untouched and starts
                // no search; the same holds for kind 12.
                if (location != null) {
                    this$0.getViewModel().currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
                    ScratchCardDetailViewModel viewModel = this$0.getViewModel();
                    if (viewModel.currentLatLng != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NearbyStationsCoroutine(viewModel, null));
                    }
                }
                return;
            }
            case 12: {
                HomeFragment this$0 = (HomeFragment) target;
                Location location = (Location) obj;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                if (location != null) {
                    this$0.getViewModel().location = new LatLng(location.getLatitude(), location.getLongitude());
                    HomeViewModel viewModel = this$0.getViewModel();
                    if (viewModel.location != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchStationsTask(viewModel, null));
                    }
                }
                return;
            }
            default: {
                Function0 onGpsOn = (Function0) target;
                LocationSettingsResponse response = (LocationSettingsResponse) obj;
                Intrinsics.checkNotNullParameter(onGpsOn, "$onGpsOn");
                // Only success matters here: the settings response is not read, and the GPS-on
                // callback runs with no arguments.
                onGpsOn.invoke();
                return;
            }
        }
    }

    /**
     * Queues a topic operation built from "U" and the target string, triggers a sync, and returns
     * the operation's task so a chained caller completes with it.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        String token = (String) this.target;
        MessagingClient client = (MessagingClient) obj;
        Store store = FirebaseMessaging.store;
        Task<Void> task = client.addOperation(new TopicOperation("U", token));
        client.sync();
        return task;
    }

    /**
     * Position indexes the adapter's list directly, so it needs at least as many entries as tabs,
     * or get throws IndexOutOfBoundsException.
     */
    @Override // TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        MyVouchersFragment this$0 = (MyVouchersFragment) this.target;
        // Each tab takes its title from the pager adapter's list, active first and past second.
        tab.setText(this$0.pagerAdapter.items.get(position));
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
