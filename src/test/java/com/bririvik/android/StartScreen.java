/*
 * Starts the app in NATIVE graphics mode, so drawing yields real pixels. The class-wide backend is
 * started once before the test and stopped after it. start() launches the activity from the
 * manifest's launcher intent, then turns the main looper in steps of real time so that background
 * responses can land. It then gathers the root of every window, draws them into one PNG, and walks
 * the same roots for their visible texts.
 */
package com.bririvik.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import backend.StandInBackend;
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory;
import network.Retrofits;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command, not part of the test suite: starts the stand-in backend on loopback, launches
 * the app's launcher activity, lets it run for a few seconds and leaves a screenshot of every
 * window on screen (start.screenshot, default target/start-screen.png) and the visible texts
 * (printed, and written beside the screenshot as .txt).
 *
 * mvn -o -q -B test -Dtest=StartScreen -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen {
    private static StandInBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = StandInBackend.start(0, StandInBackend.DEFAULT_SEED);
        // Retrofits reads this property, so it must be set here, before any activity is built.
        System.setProperty(Retrofits.BACKEND_PROPERTY, backend.baseUrl());
        // The device passes App Check: the backend's token is what the app's App Check step gets
        PlayIntegrityAppCheckProviderFactory.attestDeviceForTest(backend.appCheckToken());
    }

    @AfterClass
    public static void stopBackend() {
        // Stopped once after every test in the class has run.
        backend.stop();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher intent comes from the manifest; if there is no launcher activity it is
        // null, and the next line throws.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() takes the activity through create, start and resume to visible.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();

        // The app's network calls run on background threads against the backend, so the main
        // looper is run in steps of real time.
        long seconds = Long.parseLong(System.getProperty("start.seconds", "5"));
        // With start.seconds at 5 this runs 50 rounds; each sleeps 100 ms so network threads can
        // answer, then idles the main looper to run what they posted.
        for (long waited = 0; waited < seconds * 1000; waited += 100) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }

        List<View> roots = windowRoots(controller.get());
        String screenshot = System.getProperty("start.screenshot", "target/start-screen.png");
        // The screenshot is taken before the texts, from the same list of roots.
        writeScreenshot(roots, screenshot);

        StringBuilder texts = new StringBuilder();
        // The first line names the activity and notes whether it is finishing.
        texts.append("Activity: ").append(controller.get().getClass().getName())
                .append(controller.get().isFinishing() ? " (finishing)" : "").append('\n');
        for (View root : roots) {
            collectTexts(root, texts);
        }
        System.out.println(texts);
        // Only a trailing .png is replaced, so target/start-screen.png gives
        // target/start-screen.txt; a path with any other ending has .txt added to it as it is.
        Files.write(Paths.get(screenshot.replaceAll("\\.png$", "") + ".txt"), texts.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** Every window's root view, the activity's first and dialogs above it. */
    private static List<View> windowRoots(Activity activity) {
        List<View> roots = new ArrayList<>();
        // The decor view goes first: writeScreenshot sizes the bitmap from index 0 and treats
        // every later root as a dialog.
        roots.add(activity.getWindow().getDecorView());
        // The private mViews list holds every view added to a window in this process, in the order
        // the windows were added.
        List<View> views = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (View view : views) {
            // The decor view is already in the list, and windows that are not shown are left out.
            if (!roots.contains(view) && view.isShown()) {
                roots.add(view);
            }
        }
        return roots;
    }

    private static void writeScreenshot(List<View> roots, String path) throws IOException {
        View main = roots.get(0);
        // Math.max(1, …) keeps the bitmap at least 1×1, because createBitmap throws on a zero
        // width or height, as it would for a main view never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, main.getWidth()), Math.max(1, main.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A white background first, so areas no view draws do not come out transparent.
        canvas.drawColor(Color.WHITE);
        for (View root : roots) {
            int[] location = new int[2];
            root.getLocationOnScreen(location);
            if (root != main) {
                // Dialog windows dim what is behind them and sit centred, as on a device.
                canvas.drawColor(0x99000000);
                // A dialog at the origin is treated as unplaced and centred: a 900×600 dialog over
                // a 1080×1920 main view is drawn at (90, 660).
                if (location[0] == 0 && location[1] == 0) {
                    location[0] = (main.getWidth() - root.getWidth()) / 2;
                    location[1] = (main.getHeight() - root.getHeight()) / 2;
                }
            }
            // Save, translate and restore, so each root is drawn at its own offset and the offset
            // does not carry over to the next root.
            canvas.save();
            canvas.translate(location[0], location[1]);
            root.draw(canvas);
            canvas.restore();
        }
        try (OutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void collectTexts(View view, StringBuilder out) {
        // isShown also looks at the ancestors, so a hidden parent drops its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are skipped; each text gets a line of its own, in depth-first order of
            // the children.
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), out);
            }
        }
    }
}
