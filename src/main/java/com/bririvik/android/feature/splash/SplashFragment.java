/*
 * Runs the splash screen: on each resume it grades the device's integrity, then either starts the
 * data fetch on the view model or shows an error dialog whose button finishes the activity.
 * SplashResult events given to handleEvent send the user to onboarding until it has been shown,
 * and otherwise hand control to MainActivity. The view model is created lazily and scoped to this
 * fragment's own ViewModelStore through FragmentProvider and ViewModelStoreProvider. Integrity
 * grading stops at the first failing stage, in this order: rooted, hooked, debuggable app,
 * attached or awaited debugger, else GOOD.
 */
package com.bririvik.android.feature.splash;

import androidx.lifecycle.ViewModelKt;

import security.DeviceIntegrityStatus;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Debug;
import android.view.View;

import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;

import com.bririvik.android.entry.main.MainActivity;
import com.scottyab.rootbeer.RootBeerNative;

import feature.splash.async.FetchDataCoroutineKt;
import feature.splash.async.HiltSplashFragment;
import feature.splash.async.SplashResult;

import com.scottyab.rootbeer.util.QLog;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.jvm.internal.Reflection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import my.com.bririvik.app.R;

import rootcheck.RootChecker;

import rootdata.VisibilityBindingAdapter;

import kotlin.Pair;
import kotlin.Unit;

import logging.Logger;

import app.ui.base.BaseViewModel;
import app.ui.base.BaseDialogFragment;

public final class SplashFragment extends HiltSplashFragment {

    public static final int defaultCode;

    public final LinkedHashMap cache;

    public final ViewModelLazy viewModelDelegate;

    static {
        defaultCode = 0;
    }

    public SplashFragment() {
        super(R.layout.fragment_splash);
        cache = new LinkedHashMap();
        final FragmentProvider ownerProvider = new FragmentProvider(this);
        // Nothing is created here; the lazy resolves on the first getViewModel call. The owner
        // provider returns this fragment, so the SplashViewModel lives in the fragment's own
        // ViewModelStore. Creation extras come from the fragment's defaults, and the null factory
        // producer leaves the fragment's default factory in charge.
        this.viewModelDelegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SplashViewModel.class), new ViewModelStoreProvider(ownerProvider), this::getDefaultViewModelCreationExtras, null);
    }

    @Override
    public final String screenTag() {
        return "SplashFragment";
    }
    @Override
    public final String screenName() {
        return "splash";
    }

    @Override
    public final BaseViewModel viewModel() {
        return getViewModel();
    }

    @Override
    public final void handleEvent(Object event) {
        // The cast runs before the null check, so a null event passes the cast and then fails
        // checkNotNullParameter, while an event of another type throws ClassCastException.
        final SplashResult splashResult2 = (SplashResult) event;
        Intrinsics.checkNotNullParameter(splashResult2, "event");
        Logger.log("Splash: " + splashResult2);
        if (splashResult2 instanceof SplashResult.IdleState) {
            // IdleState and DoneState both go to onboarding first while isOnboardingShown() is
            // false; they only reach MainActivity once onboarding has been shown.
            if (!getViewModel().preferenceStorage.isOnboardingShown()) {
                NavHostFragment.findNavController(this).navigate(R.id.action_splashFragment_to_onboardingFragment, new Bundle(), null);
            } else {
                // The cast requires the host activity to be MainActivity; any other host throws
                // ClassCastException here.
                MainActivity mainActivity = (MainActivity) requireActivity();
                mainActivity.onSplashIdle();
            }
        } else if (splashResult2 instanceof SplashResult.DoneState) {
            if (!getViewModel().preferenceStorage.isOnboardingShown()) {
                NavHostFragment.findNavController(this).navigate(R.id.action_splashFragment_to_onboardingFragment, new Bundle(), null);
            } else {
                MainActivity mainActivity2 = (MainActivity) requireActivity();
                mainActivity2.onSplashDone();
            }
        } else if (splashResult2 instanceof SplashResult.ErrorState) {
            // Error events are ignored; a failed fetch ends as idle or done instead.
            return;
        }
    }

    /**
     * Every call reads the lazy; the first call creates the view model or retrieves it from the
     * store, and later calls return that same instance.
     */
    public final SplashViewModel getViewModel() {
        return (SplashViewModel) this.viewModelDelegate.getValue();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Emptying the map here keeps its entries from outliving the view, while the fragment
        // instance itself can remain.
        this.cache.clear();
    }

    /**
     * Runs on every resume, so the integrity checks repeat each time the fragment returns to the
     * foreground. On success, the data fetch is launched again as well.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Comparing two different string literals yields false, so the full checks in the else
        // branch are the ones that run.
        boolean isDevFlavor = Intrinsics.areEqual("prod", "dev");
        class IntegrityCallback extends Lambda implements Function1 {
            public IntegrityCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                DeviceIntegrityStatus deviceIntegrityStatus = (DeviceIntegrityStatus) obj;
                Intrinsics.checkNotNullParameter(deviceIntegrityStatus, "it");
                DeviceIntegrityStatus good = DeviceIntegrityStatus.GOOD;
                SplashFragment splashFragment = SplashFragment.this;
                // Only GOOD starts the fetch; every other status, including DEBUGGABLE and
                // DEBUGGER_ATTACHED, ends in the error dialog.
                if (deviceIntegrityStatus == good) {
                    final int defaultCode = SplashFragment.defaultCode;
                    final SplashViewModel viewModel = splashFragment.getViewModel();
                    // fetchData runs in the view model's scope, so it is tied to the view model's
                    // lifetime rather than to this view.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> FetchDataCoroutineKt.fetchData(viewModel, continuation));
                } else {
                    // The status constant's name goes into the message; for example, ROOTED gives
                    // "... Device detected as 'ROOTED'".
                    String concat = "Verification failed for device's integrity. Device detected as '" + deviceIntegrityStatus.name() + "'";
                    final int defaultCode2 = SplashFragment.defaultCode;
                    final String btnOk = splashFragment.getViewModel().getLocalization().getBtnOk();
                    // The button pairs its localized label with FinishActivityAction, so pressing
                    // it finishes the host activity.
                    Pair action = new Pair<>(btnOk, new FinishActivityAction(splashFragment));
                    final int i = 36;
                    // The dialog is shown through this fragment's child fragment manager, which
                    // ties it to the fragment rather than to the activity.
                    BaseDialogFragment.showDialog(splashFragment, "App Integrity Error", concat, action, null, i).show(splashFragment.getChildFragmentManager(), null);
                }
                return Unit.INSTANCE;
            }
        }
        IntegrityCallback integrityCallback = new IntegrityCallback();
        // Starts as GOOD and is only overwritten when a stage fails, so a device that passes every
        // check reaches the callback with GOOD.
        DeviceIntegrityStatus deviceIntegrityStatus = DeviceIntegrityStatus.GOOD;
        if (isDevFlavor) {
            // Dev builds skip the device integrity checks.
            integrityCallback.invoke(deviceIntegrityStatus);
        } else {
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            RootChecker root = new RootChecker(requireContext);
            List rootPaths = Arrays.asList(VisibilityBindingAdapter.ROOT_PATHS);
            // rooted starts true and is cleared only at the innermost step. A positive result at
            // any stage therefore skips all later stages and leaves it true. The stages run in
            // order: the root path list, then the su path list, then an su command lookup.
            boolean rooted = true;
            if (!root.anyPathExists(new ArrayList<>(rootPaths))) {
                ArrayList suPaths = new ArrayList<>();
                List list = Arrays.asList(VisibilityBindingAdapter.SU_PATHS);
                suPaths.addAll(list);
                if (!root.anyPathExists(suPaths) && !RootChecker.commandExists("su")) {
                    // System properties whose listed value marks an insecure build.
                    HashMap<String, String> dangerousProps = new HashMap<>();
                    dangerousProps.put("ro.debuggable", "1");
                    dangerousProps.put("ro.secure", "0");
                    String[] strings;
                    try {
                        // getprop output is read in one piece: the \A delimiter matches only the
                        // start of input, so next() returns the whole stream as one token, which
                        // is then split into lines. An empty stream makes next() throw
                        // NoSuchElementException, handled like a failed exec, so strings becomes
                        // null and this stage passes.
                        InputStream inputStream = Runtime.getRuntime().exec("getprop").getInputStream();
                        if (inputStream != null) {
                            final Scanner scanner = new Scanner(inputStream);
                            final String pattern = "\\A";
                            String next = scanner.useDelimiter(pattern).next();
                            final String regex = "\n";
                            strings = next.split(regex);
                        } else {
                            strings = null;
                        }
                    } catch (IOException | NoSuchElementException th) {
                        th.printStackTrace();
                        strings = null;
                    }
                    // A line matches when it contains both the key and the bracketed bad value;
                    // for example, "[ro.secure]: [0]" contains ro.secure and [0]. Any match sets
                    // foundProp, which skips the later stages.
                    boolean foundProp = false;
                    if (strings != null) {
                        for (String line : strings) {
                            for (String key : dangerousProps.keySet()) {
                                if (line.contains(key)) {
                                    String badValue = "[" + dangerousProps.get(key) + "]";
                                    if (line.contains(badValue)) {
                                        QLog.d(key + " = " + badValue + " detected!");
                                        foundProp = true;
                                    }
                                }
                            }
                        }
                    }
                    if (!foundProp) {
                        String[] mountLines;
                        try {
                            // Mount output is read the same way as getprop output, and a failure
                            // likewise leaves mountLines null so the stage passes.
                            InputStream inputStream2 = Runtime.getRuntime().exec("mount").getInputStream();
                            if (inputStream2 != null) {
                                final Scanner scanner2 = new Scanner(inputStream2);
                                final String pattern2 = "\\A";
                                String next2 = scanner2.useDelimiter(pattern2).next();
                                final String regex2 = "\n";
                                mountLines = next2.split(regex2);
                            } else {
                                mountLines = null;
                            }
                        } catch (IOException | NoSuchElementException th2) {
                            th2.printStackTrace();
                            mountLines = null;
                        }
                        boolean isRWPathAvailable = false;
                        if (mountLines != null) {
                            for (String line : mountLines) {
                                // Fields are split on single spaces. For a line such as
                                // "/dev/block/x /system ext4 rw,relatime 0 0", parts[1] is the
                                // mount point /system and parts[3] is the option list rw,relatime.
                                // Lines with fewer than four fields are only logged.
                                String[] parts = line.split(" ");
                                if (parts.length < 4) {
                                    QLog.w("Error formatting mount line: ".concat(line));
                                } else {
                                    String mountPoint = parts[1];
                                    String mountOptions = parts[3];
                                    String[] rWCheckPaths = VisibilityBindingAdapter.RW_CHECK_PATHS;
                                    for (int i = 0; i < rWCheckPaths.length; i++) {
                                        String path = rWCheckPaths[i];
                                        if (mountPoint.equalsIgnoreCase(path)) {
                                            for (String option : mountOptions.split(",")) {
                                                if (option.equalsIgnoreCase("rw")) {
                                                    QLog.d(path + " path is mounted with rw permissions! " + line);
                                                    isRWPathAvailable = true;
                                                    // The break leaves only the option loop; scanning
                                                    // continues over the other paths and lines, but once
                                                    // set the flag stays true.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        if (!isRWPathAvailable) {
                            String tags = Build.TAGS;
                            // A null TAGS value passes this stage, while a tag string containing
                            // test-keys leaves rooted true.
                            if (!(tags != null && tags.contains("test-keys"))) {
                                Process process = null;
                                boolean suFound;
                                whichSu:
                                {
                                    try {
                                        // The stage passes only when the command prints nothing;
                                        // any first line of output counts as su found.
                                        process = Runtime.getRuntime().exec(new String[]{"which", "su"});
                                        suFound = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine() != null;
                                    } catch (Throwable th) {
                                        if (process != null) {
                                            process.destroy();
                                        }
                                        suFound = false;
                                        break whichSu;
                                    }
                                    process.destroy();
                                }
                                if (!suFound) {
                                    boolean nativeLoaded = new RootBeerNative().wasNativeLibraryLoaded();
                                    boolean nativeRootFound;
                                    // If the native library did not load, the native check counts
                                    // as passed after logging a warning.
                                    if (!nativeLoaded) {
                                        QLog.w("We could not load the native library to test for root");
                                        nativeRootFound = false;
                                    } else {
                                        // Candidate su binary paths for the native check.
                                        String[] suPrefixes = VisibilityBindingAdapter.getSuPrefixes();
                                        int length = suPrefixes.length;
                                        String[] suBinaryPaths = new String[length];
                                        for (int i2 = 0; i2 < length; i2++) {
                                            // su is appended directly to each prefix, so a prefix
                                            // ending in a slash yields the path of an su file in
                                            // that directory.
                                            suBinaryPaths[i2] = suPrefixes[i2] + "su";
                                        }
                                        RootBeerNative rootBeerNative = new RootBeerNative();
                                        try {
                                            rootBeerNative.setLogDebugMessages(true);
                                            // A count above zero from the native call means root
                                            // was found; an UnsatisfiedLinkError counts as no
                                            // root.
                                            nativeRootFound = rootBeerNative.checkForRoot(suBinaryPaths) > 0;
                                        } catch (UnsatisfiedLinkError e) {
                                            nativeRootFound = false;
                                        }
                                    }
                                    // Last root stage: rooted is cleared only when both the native
                                    // check and the magisk command lookup come up empty.
                                    if (!nativeRootFound && !RootChecker.commandExists("magisk")) {
                                        rooted = false;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // The later checks run only when every root stage passed, so exactly one status is
            // chosen.
            if (rooted) {
                deviceIntegrityStatus = DeviceIntegrityStatus.ROOTED;
            } else {
                // Inspect the current call stack for hooking frameworks.
                try {
                    // Throwing and catching here captures this thread's current call stack as
                    // StackTraceElements; the exception's message is not read.
                    throw new Exception("blah");
                } catch (Exception e) {
                    StackTraceElement[] stackTrace = e.getStackTrace();
                    Intrinsics.checkNotNullExpressionValue(stackTrace, "e.stackTrace");
                    int length = stackTrace.length;
                    boolean hooked = false;
                    int count = 0;
                    // The loop scans every frame and does not stop at a match, so one trace can
                    // produce several log lines.
                    for (int i = 0; i < length; i++) {
                        StackTraceElement element = stackTrace[i];
                        // count rises only on ZygoteInit frames because && short-circuits. hooked
                        // is set when the second such frame is reached; for example, frames
                        // ZygoteInit, X, ZygoteInit give count 1 and then 2.
                        if (Intrinsics.areEqual(element.getClassName(), "com.android.internal.os.ZygoteInit") && (count = count + 1) == 2) {
                            Logger.log("Substrate is active on the device.");
                            hooked = true;
                        }
                        if (Intrinsics.areEqual(element.getClassName(), "com.saurik.substrate.MS$2") && Intrinsics.areEqual(element.getMethodName(), "invoked")) {
                            Logger.log("A method on the stack trace has been hooked using Substrate.");
                            hooked = true;
                        }
                        if (Intrinsics.areEqual(element.getClassName(), "de.robv.android.xposed.XposedBridge") && Intrinsics.areEqual(element.getMethodName(), "main")) {
                            Logger.log("Xposed is active on the device.");
                            hooked = true;
                        }
                        if (Intrinsics.areEqual(element.getClassName(), "de.robv.android.xposed.XposedBridge") && Intrinsics.areEqual(element.getMethodName(), "handleHookedMethod")) {
                            Logger.log("A method on the stack trace has been hooked using Xposed.");
                            hooked = true;
                        }
                    }
                    if (hooked) {
                        deviceIntegrityStatus = DeviceIntegrityStatus.HOOKED;
                    } else {
                        // The debug checks run only when the stack showed no hooks, and a
                        // debuggable application flag takes precedence over a connected or awaited
                        // debugger.
                        Context requireContext2 = requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        // Flag 2 marks the application as debuggable.
                        if ((requireContext2.getApplicationInfo().flags & 2) != 0) {
                            deviceIntegrityStatus = DeviceIntegrityStatus.DEBUGGABLE;
                        } else if (Debug.isDebuggerConnected() || Debug.waitingForDebugger()) {
                            deviceIntegrityStatus = DeviceIntegrityStatus.DEBUGGER_ATTACHED;
                        }
                    }
                }
            }
            // Every non-dev path ends here, passing GOOD when no stage reported a problem.
            integrityCallback.invoke(deviceIntegrityStatus);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // The view is checked for null before the base class handles it.
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
    }
}
