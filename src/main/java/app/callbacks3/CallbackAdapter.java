/*
 * Routes callbacks from many unrelated listener interfaces through one class. Each instance holds
 * a target object and a kind code, and kind only picks the branch inside the two multi-purpose
 * methods c and d. Every interface method casts target to the type it expects, so an instance only
 * works for the callback it was built for; any other method fails on that cast. The paths cover
 * several jobs: loading a packed weights file and then its rule files, grouping cursor rows into a
 * map, and handling a deep-link session result. They also cover activity and permission results,
 * provider availability, a feature flag, swipe-to-refresh, a messaging token and a remote-config
 * continuation.
 */
package app.callbacks3;

import android.database.Cursor;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.Function1;

import app.initializers.MessagingInitializer;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.bririvik.android.entry.main.MainActivity;
import com.bririvik.android.entry.main.MainViewModel;
import com.bririvik.android.feature.home.HomeFragment;
import com.bririvik.android.feature.home.HomeViewModel;
import com.bririvik.android.feature.more.notificationSettings.NotificationSettingsFragment;
import com.bririvik.android.utils.FileChooser;
import com.bririvik.domain.models.branch.BranchIOPayload;

import kotlin.jvm.internal.Intrinsics;

import app.ui.click.MessageDialogFragment;

import app.main.TrackInstallCoroutine;

import app.home.actions.FetchFuelPricesTask;
import app.home.actions.FetchPromotionsTask;

import app.shared.ui.OpenAppSettingsLambda;
import app.shared.ui.TopicSubscriptions;
import app.shared.ui.UnitLambda;

import preference.PreferenceStorage;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import my.com.bririvik.app.R;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CallbackAdapter implements n.a_2, g4.l_2.a_2, z3.g_2.a_2, androidx.activity.result.b_2, f5.q_2.a_2, u8.a_2.a_3, SuccessContinuation, OnSuccessListener, lg.c_2.d_2, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Selects the branch in c and d: 3 forwards an activity result and 12 updates the notification
     * switch. 5 wires the analytics connector, and any other value takes the default branch of
     * whichever of those two methods runs.
     */
    public final int kind;
    /**
     * Object every callback works on. Each method casts it to its own expected type, so its
     * runtime type must match the callback this instance is registered for.
     */
    public final Object target;

    public CallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Reads a weights file laid out as a 4-byte little-endian JSON length, a JSON object mapping
     * each name to a shape array, then raw little-endian floats. It builds a model from that and
     * then loads or downloads one rule file per entry in target. If parsing, renaming or model
     * construction fails, the entries are left untouched.
     */
    @Override // z3.g_2.a_2
    public final void a(File file) {
        List slaves = (List) this.target;
        Intrinsics.checkNotNullParameter(slaves, "$slaves");
        Intrinsics.checkNotNullParameter(file, "file");
        HashMap modelMapping = a4.b_2.m;
        a4.f_2 utils = a4.f_2.a;
        // When l4.a_2.b reports true for a4.f_2, parsing is skipped and weights stays null, so no
        // model is built.
        boolean crashing = l4.a_2.b(a4.f_2.class);
        HashMap<String, a4.a_2> weights = null;
        if (!crashing) {
            try {
                InputStream fileInputStream = new FileInputStream(file);
                // available() is taken as the full file length, and the whole file is read into
                // one array before any parsing.
                int available = fileInputStream.available();
                DataInputStream dataInputStream = new DataInputStream(fileInputStream);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                if (available >= 4) {
                    ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                    header.order(ByteOrder.LITTLE_ENDIAN);
                    // Example: header bytes 0x14 0 0 0 give jsonLength 20, so the JSON spans bytes
                    // 4 to 23 and tensor data starts at offset 24.
                    int jsonLength = header.getInt();
                    int offset = jsonLength + 4;
                    // A file shorter than its declared header plus JSON yields no weights.
                    if (available >= offset) {
                        JSONObject jsonObject = new JSONObject(new String(bytes, 4, jsonLength, lj.a_2.a));
                        JSONArray names = jsonObject.names();
                        int length = names.length();
                        String[] keys = new String[length];
                        for (int index = 0; index < length; index++) {
                            keys[index] = names.getString(index);
                        }
                        if (length > 1) {
                            // Tensor blocks are consumed in sorted key order, so the file must
                            // store them in that order; with keys b and a, the block for a is read
                            // first.
                            Arrays.sort(keys);
                        }
                        HashMap<String, a4.a_2> parsed = new HashMap<>();
                        boolean complete = true;
                        for (String key : keys) {
                            if (key == null) {
                                continue;
                            }
                            JSONArray shapeArray = jsonObject.getJSONArray(key);
                            int dimensions = shapeArray.length();
                            int[] shape = new int[dimensions];
                            // size is the product of the dimensions: shape [2,3] gives 6 floats.
                            // An empty shape array leaves size at 1.
                            int size = 1;
                            for (int index = 0; index < dimensions; index++) {
                                shape[index] = shapeArray.getInt(index);
                                size *= shape[index];
                            }
                            // Continuing the example, a [2,3] tensor takes 24 bytes, so starting
                            // at offset 24 it ends at 48, where the next key's block begins.
                            int byteCount = size * 4;
                            int end = offset + byteCount;
                            if (end > available) {
                                // truncated data: the whole file is rejected
                                complete = false;
                                break;
                            }
                            ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                            data.order(ByteOrder.LITTLE_ENDIAN);
                            a4.a_2 tensor = new a4.a_2(shape);
                            // Copies size floats into the tensor's c array, which must hold at
                            // least size elements or FloatBuffer.get throws.
                            data.asFloatBuffer().get(tensor.c, 0, size);
                            parsed.put(key, tensor);
                            offset = end;
                        }
                        if (complete) {
                            weights = parsed;
                        }
                    }
                }
            } catch (Exception ignored) {
            } catch (Throwable throwable) {
                l4.a_2.a(a4.f_2.class, throwable);
            }
        }
        HashMap<String, a4.a_2> renamedWeights = null;
        if (weights != null) {
            renamedWeights = new HashMap<>();
            Map mapping;
            if (!l4.a_2.b(a4.b_2.class)) {
                try {
                    mapping = a4.b_2.m;
                } catch (Throwable throwable) {
                    l4.a_2.a(a4.b_2.class, throwable);
                    mapping = null;
                }
            } else {
                mapping = null;
            }
            // Keys found in the mapping are replaced by their mapped name and others are kept as
            // they are. If a mapped name is null, the whole renamed set is discarded. Example:
            // mapping {x to y} turns weights {x, z} into {y, z}.
            for (Map.Entry<String, a4.a_2> entry : weights.entrySet()) {
                String key = entry.getKey();
                if (mapping.containsKey(entry.getKey())) {
                    key = (String) mapping.get(entry.getKey());
                    if (key == null) {
                        renamedWeights = null;
                        break;
                    }
                }
                renamedWeights.put(key, entry.getValue());
            }
        }
        a4.b_2 model;
        if (renamedWeights != null) {
            try {
                // Any exception while building the model discards it, so no rule files are
                // processed.
                model = new a4.b_2(renamedWeights);
            } catch (Exception ignored) {
                model = null;
            }
        } else {
            model = null;
        }
        if (model != null) {
            for (a4.c_2.b_2 slave : (List<a4.c_2.b_2>) slaves) {
                // The rule file name is built by l_2.c from a builder holding slave.a and an
                // underscore, together with slave.d and the suffix _rule; the file sits under the
                // directory a4.f_2.a() returns.
                String fileName = androidx.emoji2.text.l_2.c(new StringBuilder().append(slave.a).append('_'), slave.d, "_rule");
                a4.d_2 ruleHandler = new a4.d_2(0, slave, model);
                File ruleFile = new File(a4.f_2.a(), fileName);
                String ruleUrl = slave.c;
                // A rule with no URL, or one whose file is already on disk, is handled straight
                // from the local file. Otherwise a z3.g_2 task is executed with the URL, the
                // destination file and the a4.d_2 handler.
                if (ruleUrl == null || ruleFile.exists()) {
                    ruleHandler.a(ruleFile);
                } else {
                    new z3.g_2(ruleUrl, ruleFile, ruleHandler).execute(new String[0]);
                }
            }
        }
    }

    /**
     * Drains the cursor from its current position into target, a map keyed by the long in column 0
     * whose value is a set of f5.q_2.b_2 built from columns 1 and 2. Example: rows (7,a,x) and
     * (7,b,y) leave the entry for 7 holding both pairs. The method always returns null.
     */
    @Override // f5.q_2.a_2
    public final Object apply(Object obj) {
        Map valuesSet = (Map) this.target;
        Cursor cursor = (Cursor) obj;
        u4.b_2 encoding = f5.q_2.l;
        while (cursor.moveToNext()) {
            long id = cursor.getLong(0);
            // The long id is boxed to Long, so target's keys must be Long for existing sets to be
            // found.
            Set values = (Set) valuesSet.get(id);
            if (values == null) {
                values = new HashSet<>();
                valuesSet.put(id, values);
            }
            values.add(new f5.q_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    /**
     * Handles the deep-link session callback. An error is only logged, and a null universalObject
     * ends the call silently. Otherwise a BranchIOPayload is built and posted to the activity's
     * view model, and an install-tracking coroutine is launched on a first session opened from a
     * clicked link.
     */
    public final void b(kg.a_2 universalObject, ng.c_2 linkProperties, r3.q_2 error) {
        StringBuilder sb;
        MainActivity mainActivity = (MainActivity) this.target;
        if (error != null) {
            sb = new StringBuilder();
            sb.append("branch init failed. Caused by - ");
            sb.append((String) error.c);
        } else {
            if (universalObject == null) {
                return;
            }
            // Marketing title and link value are optional; missing linkProperties leaves both
            // null.
            HashMap<String, String> controlParams = linkProperties != null ? linkProperties.l : null;
            String marketingTitle = controlParams != null ? BranchIOPayload.Companion.getMarketingTitle(controlParams) : null;
            HashMap<String, String> metadata = universalObject.l.C;
            String linkValue = null;
            if (linkProperties != null) {
                linkValue = linkProperties.m;
            }
            lg.c_2 branch = lg.c_2.g(mainActivity);
            branch.getClass();
            // The latch is published on branch.o before waiting and cleared after reading, so a
            // countDown on branch.o releases this thread early. When branch.j is 1 the wait is
            // skipped.
            CountDownLatch countDownLatch = new CountDownLatch(1);
            branch.o = countDownLatch;
            try {
                if (branch.j != 1) {
                    // Blocks the calling thread for up to 2500 ms; on timeout or interrupt the
                    // stored session params are read anyway.
                    countDownLatch.await(2500L, TimeUnit.MILLISECONDS);
                }
            } catch (InterruptedException ignored) {
            }
            JSONObject sessionParams = lg.c_2.f(branch.b.j("bnc_session_params"));
            branch.o = null;
            BranchIOPayload.Companion companion = BranchIOPayload.Companion;
            boolean clickedBranchLinkParam = companion.getClickedBranchLinkParam(sessionParams);
            rk.a_2.a("Got Branch Object " + sessionParams);
            Intrinsics.checkNotNullExpressionValue(metadata, "metadata");
            BranchIOPayload branchIOPayload = new BranchIOPayload(marketingTitle, linkValue, metadata, clickedBranchLinkParam);
            mainActivity.getClass();
            // First-session and clicked-link flags come from j(), not from the session params read
            // above.
            JSONObject firstParams = lg.c_2.g(mainActivity).j();
            boolean isFirstSessionParam = companion.getIsFirstSessionParam(firstParams);
            boolean clickedBranchLinkParam2 = companion.getClickedBranchLinkParam(firstParams);
            rk.a_2.a("Branch.io: is_first_session -> " + isFirstSessionParam + ", clicked_branch_link -> " + clickedBranchLinkParam2);
            MainViewModel mainViewModel = mainActivity.getViewModel();
            mainViewModel.branchPayload.l(branchIOPayload);
            // Install is tracked only when both flags are true; for example, a first launch
            // without a link click only posts the payload.
            boolean shouldTrackInstall = isFirstSessionParam && clickedBranchLinkParam2;
            if (shouldTrackInstall) {
                mj.f_2.h(ai.u_2.t(mainViewModel), mj.i0_2.b, 0, new TrackInstallCoroutine(mainViewModel, branchIOPayload, null), 2);
                return;
            }
            return;
        }
        // Reached only from the error branch, which is the only place sb is filled.
        rk.a_2.b(sb.toString());
    }

    /**
     * Dispatches an activity result by kind: 3 passes it to the stored function, and 12 mirrors a
     * boolean into the notification switch. Any other kind treats it as the camera permission
     * grant for a FileChooser.
     */
    @Override // androidx.activity.result.b_2
    public final void c(Object obj) {
        switch (this.kind) {
            case 3:
                Function1 tmp0 = (Function1) this.target;
                androidx.activity.result.a_2 activityResult = (androidx.activity.result.a_2) obj;
                int launcherState = q4.s.l;
                Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
                tmp0.invoke(activityResult);
                break;
            case 12:
                NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment) this.target;
                boolean checked = (Boolean) obj;
                jh.j_2<Object>[] properties = NotificationSettingsFragment.bindingProperties;
                notificationSettingsFragment.getBinding().notificationSwitch.setChecked(checked);
                break;
            default:
                FileChooser fileChooser = (FileChooser) this.target;
                Boolean granted = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fileChooser, "this$0");
                Intrinsics.checkNotNullExpressionValue(granted, "granted");
                // A grant starts the camera at once. A denial shows the settings dialog only when
                // shouldShowRequestPermissionRationale returns false, and otherwise does nothing.
                if (granted) {
                    fileChooser.launchCamera();
                    break;
                } else {
                    Fragment fragment = fileChooser.fragment;
                    if (!fragment.shouldShowRequestPermissionRationale("android.permission.CAMERA")) {
                        // Any dialog from an earlier denial is dismissed and forgotten first, so
                        // repeated denials leave at most one dialog referenced by
                        // permissionDialog.
                        androidx.fragment.app.n_2 previousDialog = fileChooser.permissionDialog;
                        if (previousDialog != null) {
                            previousDialog.dismiss();
                        }
                        fileChooser.permissionDialog = null;
                        OpenAppSettingsLambda openAppSettingsLambda = new OpenAppSettingsLambda(fileChooser);
                        String string = fragment.getString(R.string.action_cancel);
                        Intrinsics.checkNotNullExpressionValue(string, "fragment.getString(R.string.action_cancel)");
                        UnitLambda unitLambda = UnitLambda.INSTANCE;
                        Intrinsics.checkNotNullParameter(unitLambda, "action");
                        MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
                        messageDialogFragment.setCancelable(true);
                        messageDialogFragment.title = "Permission required";
                        messageDialogFragment.message = "Please enable camera permission at setting.";
                        messageDialogFragment.hideNegative = false;
                        messageDialogFragment.positiveText = "Settings";
                        // Confirm runs OpenAppSettingsLambda bound to fileChooser, while dismissal
                        // runs UnitLambda.INSTANCE.
                        messageDialogFragment.onConfirm = openAppSettingsLambda;
                        messageDialogFragment.negativeText = string;
                        messageDialogFragment.onDismiss = unitLambda;
                        // Stored before show so the next denial can dismiss it.
                        fileChooser.permissionDialog = messageDialogFragment;
                        messageDialogFragment.show(fragment.getChildFragmentManager(), null);
                        break;
                    } else {
                        return;
                    }
                }
        }
    }

    /**
     * Called once a provider's value is available: kind 5 registers a listener on the connector it
     * yields, and any other kind stores the value in holder.b.
     */
    @Override // u8.a_2.a_3
    public final void d(u8.b_2 provider) {
        switch (this.kind) {
            case 5:
                j7.a_2 proxy = (j7.a_2) this.target;
                proxy.getClass();
                bf.a_2 logger = bf.a_2.i;
                logger.z("AnalyticsConnector now available.");
                x6.a_2 connector = (x6.a_2) provider.get();
                androidx.lifecycle.w_2 eventSink = new androidx.lifecycle.w_2(connector, 5);
                j7.b_2 listener = new j7.b_2();
                // Registration is tried under origin clx first and falls back to origin crash,
                // logging a warning when only the fallback works.
                x6.b_2 registration = connector.a("clx", listener);
                if (registration == null) {
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
                    }
                    registration = connector.a("crash", listener);
                    if (registration != null) {
                        Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
                    }
                }
                if (registration != null) {
                    logger.z("Registered Firebase Analytics listener.");
                    l7.d_2 subscriber = new l7.d_2();
                    l7.c_2 eventLogger = new l7.c_2(eventSink, TimeUnit.MILLISECONDS);
                    // Holding proxy's monitor makes two things one step for other code that locks
                    // proxy: replaying the queued items in proxy.c, and installing the subscriber
                    // and logger.
                    synchronized (proxy) {
                        for (m7.a_2 pending : (ArrayList<m7.a_2>) proxy.c) {
                            subscriber.a(pending);
                        }
                        listener.b = subscriber;
                        listener.a = eventLogger;
                        proxy.b = subscriber;
                        proxy.a = eventLogger;
                    }
                    break;
                } else {
                    // A null from both attempts is reported as an already registered listener, and
                    // nothing is installed.
                    logger.D0("Could not register Firebase Analytics listener; a listener is already registered.", null);
                    break;
                }
            default:
                x7.c_2 holder = (x7.c_2) this.target;
                holder.getClass();
                // Stores the value from provider.get(), cast to c7.b_2, into holder.b.
                holder.b.set((c7.b_2) provider.get());
                break;
        }
    }

    /**
     * When enabled, reads m4.a_2 from the file named by target and passes its a and its string
     * form to p4.b_2.I, but only when both its b and c are non-null. When disabled, nothing
     * happens, and any exception ends the call silently.
     */
    @Override // g4.l_2.a_2
    public final void e(boolean enabled) {
        String instrumentFile = (String) this.target;
        int featureState = q3.l_2.g;
        if (enabled) {
            try {
                m4.a_2 instrumentData = new m4.a_2(instrumentFile);
                if ((instrumentData.b == null || instrumentData.c == null) ? false : true) {
                    p4.b_2.I(instrumentData.a, instrumentData.toString());
                }
            } catch (Exception ignored) {
                return;
            }
        }
    }

    /**
     * On pull-to-refresh, refreshes the profile and launches the fuel-price and promotion tasks on
     * the scope from ai.u_2.t. It then fetches game info, all through the target's view model.
     */
    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        HomeFragment homeFragment = (HomeFragment) this.target;
        jh.j_2<Object>[] properties = HomeFragment.bindingProperties;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        homeFragment.getViewModel().refreshUserProfile();
        HomeViewModel viewModel = homeFragment.getViewModel();
        mj.f_2.h(ai.u_2.t(viewModel), null, 0, new FetchFuelPricesTask(viewModel, null), 3);
        HomeViewModel viewModel2 = homeFragment.getViewModel();
        mj.f_2.h(ai.u_2.t(viewModel2), null, 0, new FetchPromotionsTask(viewModel2, null), 3);
        homeFragment.getViewModel().fetchGameInfo();
    }

    /**
     * Receives the messaging token, logs its arrival without the value, then stores it and
     * subscribes to topics for the stored language.
     */
    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        MessagingInitializer initializer = (MessagingInitializer) this.target;
        String token = (String) obj;
        Intrinsics.checkNotNullParameter(initializer, "this$0");
        rk.a_2.c("Firebase").a("Firebase Messaging Token received");
        Intrinsics.checkNotNullExpressionValue(token, "it");
        PreferenceStorage preferenceStorage = initializer.repository;
        // The token is saved before the subscribe call, which uses the currently stored app
        // language.
        preferenceStorage.saveFirebaseToken(token);
        TopicSubscriptions.subscribeToLanguageTopics(preferenceStorage.getAppLanguage());
    }

    /**
     * Ignores the incoming result and returns an already completed task holding target, so the
     * chain continues with that fetch response.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public final Task then(Object obj) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 fetchResponse = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
        e9.c_2 completedResult = (e9.c_2) obj;
        int[] fetchHandlerTable = com.google.firebase.remoteconfig.internal.a_2.k;
        return Tasks.forResult(fetchResponse);
    }
}
