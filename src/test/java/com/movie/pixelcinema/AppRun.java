/*
 * Test helpers for Robolectric runs: they start StubServer over stubs/data or over a patched
 * temporary copy, run the main looper until a condition holds, and save screenshots. served tracks
 * the latest patched copy, so each serveChanged builds on earlier changes until startServer
 * resets.
 */
package com.movie.pixelcinema;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.movie.pixelcinema.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.robolectric.Robolectric;

import pixelserver.StubServer;

/** Test helpers: the stand-in server, waiting on the main looper, and screenshots. */
public final class AppRun {

    private AppRun() {
    }

    /**
     * Null while StubServer serves stubs/data unchanged; otherwise it is the temporary directory
     * of the latest patched copy.
     */
    private static Path served;

    public static void startServer() throws Exception {
        // Only a patched server is stopped first; clearing served makes the next patch start again
        // from stubs/data.
        if (served != null) {
            StubServer.stop();
            served = null;
        }
        StubServer.start(Paths.get("stubs/data"));
    }

    /**
     * Serves a copy of the catalog with one file's text changed, on top of the changes served
     * before, until the next startServer.
     */
    public static void serveChanged(String path, String from, String to) throws Exception {
        // Copies the tree that is currently served, so changes stack: patching a and then b serves
        // both.
        Path copy = Files.createTempDirectory("catalog");
        Path data = served != null ? served : Paths.get("stubs/data");
        try (Stream<Path> files = Files.walk(data)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path target = copy.resolve(data.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(file, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        Path changed = copy.resolve(path);
        String text = Files.readString(changed);
        // A missing from string fails the test rather than quietly serving an unchanged copy.
        if (!text.contains(from)) {
            throw new AssertionError(path + " has no " + from);
        }
        Files.writeString(changed, text.replace(from, to));
        // The server restarts on the copy, and served is updated only after that start returns.
        StubServer.stop();
        StubServer.start(copy);
        served = copy;
    }

    /** Serves the config with each KEY set to its JSON VALUE: serveConfig(KEY, VALUE, ...). */
    public static void serveConfig(String... keysAndValues) throws Exception {
        // Reads e43a from what is currently served, so earlier patches are kept.
        String config = Files.readString((served != null ? served : Paths.get("stubs/data")).resolve("e43a"));
        String changed = config;
        for (int i = 0; i < keysAndValues.length; i += 2) {
            String key = "\"" + keysAndValues[i] + "\": ";
            // Lazily matches the rest of the key's line up to an optional comma and newline, and
            // keeps the comma: key k with value 5 turns "k": 1, into "k": 5,. Only the first match
            // changes, and quoting keeps regex characters literal. An absent key changes nothing,
            // and an odd argument count throws ArrayIndexOutOfBoundsException.
            changed = changed.replaceFirst(Pattern.quote(key) + "[^\n]*?(,?)\n", Matcher.quoteReplacement(key + keysAndValues[i + 1]) + "$1\n");
        }
        // The whole file text is passed as from, so the contains check always passes.
        serveChanged("e43a", config, changed);
    }

    /** Starts the app as its launcher does and returns the main screen it opens. */
    public static MainActivity startApp() throws Exception {
        StubServer.start(Paths.get("stubs/data"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash's next Intent is polled for and then used to build MainActivity.
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /** The next activity the app started from the given one, waiting for it. */
    public static Intent nextStarted(Activity activity) {
        return waitFor(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** Runs the main looper until the value is there (not null, not false), for up to 10 s. */
    public static <T> T waitFor(Supplier<T> value) {
        // The deadline is 10 000 ms of wall-clock time; each round idles the looper, polls and
        // sleeps 20 ms, so there are at most about 500 rounds.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            // A Boolean supplier counts as ready only when it returns true; any other non-null
            // value returns at once.
            if (result != null && !Boolean.FALSE.equals(result)) {
                return result;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("Timed out waiting");
    }

    /** Saves what the activity shows as target/screens/NAME.png. */
    public static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Each side is clamped to at least 1 pixel because createBitmap rejects zero sizes, as
        // before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
