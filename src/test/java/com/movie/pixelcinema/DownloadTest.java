/*
 * Robolectric tests of the app update download offered by the splash screen, of movie downloads
 * started from the detail screen into three slots held in static AppConfig fields, and of the
 * downloads screen that lists and cancels them. setUp gives each test a temporary external storage
 * with the manage-storage app op allowed, starts the app, and puts into AppConfig the title, video
 * and thumbnail that a detail screen downloads. freeSlots empties the slots afterwards and starts
 * the server again. A local StalledServer keeps a download open, so that cancelling and a
 * mid-download failure can be tested while it runs.
 */
package com.movie.pixelcinema;

import static com.movie.pixelcinema.AppRun.nextStarted;
import static com.movie.pixelcinema.AppRun.startApp;
import static com.movie.pixelcinema.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import com.movie.pixelcinema.activity.DetailActivity;
import com.movie.pixelcinema.activity.DownloadsActivity;
import com.movie.pixelcinema.activity.SplashActivity;
import com.sdk.pixelCinema.AppConfig;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import pixelserver.StubServer;

/** The update download, downloading from the detail screen, the downloads screen. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {

    @Before
    public void setUp() throws Exception {
        AppRun.startServer();
        // Each test gets a fresh temporary directory as its external storage, so files left by one
        // test never affect another test's size checks.
        ShadowEnvironment.setExternalStorageDirectory(Files.createTempDirectory("storage"));
        ShadowEnvironment.addExternalDir("emulated");
        android.content.Context app = RuntimeEnvironment.getApplication();
        // Ties the app's uid to its package name, which is the key the app-op entry below is
        // stored under. That entry grants MANAGE_EXTERNAL_STORAGE, so downloads may write to
        // shared storage.
        shadowOf(app.getPackageManager()).setPackagesForUid(app.getApplicationInfo().uid, app.getPackageName());
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        startApp();
        // A DetailActivity built without an intent downloads whatever these AppConfig fields hold.
        AppConfig.title = "Night Train";
        AppConfig.videoUrl = StubServer.baseUrl() + "files/sample.mp4";
        AppConfig.thumbnailUrl = StubServer.baseUrl() + "img/red.png";
    }

    @After
    public void freeSlots() throws Exception {
        // The slots, their titles and the download switch are static fields, so they are reset
        // here and the next test starts with three free slots and downloads allowed.
        AppConfig.download1 = AppConfig.download2 = AppConfig.download3 = AppConfig.updateRequest = null;
        AppConfig.downloadTitle1 = AppConfig.downloadTitle2 = AppConfig.downloadTitle3 = "";
        AppConfig.movieDownloadButton = true;
        AppRun.startServer();
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void anOutdatedAppDownloadsTheUpdateAndInstallsItThroughTheFileProvider() throws Exception {
        // The served latest version is changed so the app counts as outdated and the splash screen
        // shows its update dialog. The installer permission is granted before Update is tapped, so
        // that the install intent can be started.
        AppRun.serveChanged("e43a", "\"latestVersion\": \"1.4.2\"", "\"latestVersion\": \"1.5.0\"");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> splash.dialog.isShowing());
        Dialog dialog = splash.dialog;
        assertEquals("A new version is ready.", text(dialog, R.id.recommendText));
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        dialog.findViewById(R.id.update).performClick();
        waitFor(() -> "Download Complete".equals(text(dialog, R.id.title)));
        assertTrue(text(dialog, R.id.downloadText).startsWith("\nDownload is Done"));
        // The saved file must have the same length as the stub update file. The install then goes
        // through a content URI of the app's file provider, not a file path.
        File apk = new File(AppConfig.updateRequest.filePath.getPath());
        assertEquals(Files.size(Paths.get("stubs/data/files/update.apk")), apk.length());
        Intent install = nextStarted(splash);
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertEquals("com.movie.pixelcinema.provider", install.getData().getAuthority());
    }

    @Test
    public void siteModeOpensTheUpdatePageAndAFailedDownloadShowsItsMessage() throws Exception {
        // In site mode the Update button opens the update URL in a viewer instead of downloading
        // it.
        AppRun.serveConfig("latestVersion", "\"1.3.0\"", "updateType", "\"site\"");
        SplashActivity site = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> site.dialog.isShowing());
        site.dialog.findViewById(R.id.update).performClick();
        assertEquals(StubServer.baseUrl() + "files/update.apk", nextStarted(site).getDataString());

        // In apk mode with a URL the server does not have, the 404 shows in the dialog's error
        // text and no update request is left behind.
        AppRun.serveConfig("updateType", "\"apk\"", "updateUrl", "\"${BASE}files/missing.apk\"");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> splash.dialog.isShowing());
        splash.dialog.findViewById(R.id.update).performClick();
        waitFor(() -> text(splash.dialog, R.id.errorText).equals("Download Error : HTTP 404"));
        assertNull(AppConfig.updateRequest);
    }

    @Test
    public void downloadFromDetailFillsTheFirstFreeSlotAndTheDownloadsScreenShowsIt() throws Exception {
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class).setup().get();
        detail.downloadLayout.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Name : Night Train", text(confirm, R.id.dialogText));
        assertEquals("with the ads off, no ad is asked for", "Download", text(confirm, R.id.downloadButton));
        // Confirming closes the dialog and fills slot 1, the first free slot, with a file under
        // the Movies folder whose name starts with Pixel_Cinema_.
        confirm.findViewById(R.id.downloadButton).performClick();
        assertFalse(confirm.isShowing());
        assertNotNull(AppConfig.download1);
        assertEquals("Night Train", AppConfig.downloadTitle1);
        String path = AppConfig.download1.filePath.getPath();
        assertTrue(path.contains("Movies/Pixel Cinema/Pixel_Cinema_"));

        // The downloads screen lists slot 1 and hides slot 2. When the download ends it shows the
        // file location, the file size matches the stub, and the slot is emptied.
        DownloadsActivity downloads = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        assertEquals("Night Train", downloads.titleText1.getText().toString());
        assertEquals(View.GONE, downloads.downloadLayout2.getVisibility());
        waitFor(() -> downloads.completeText1.getText().length() > 0);
        assertEquals("Download Complete \n\nLocation : " + path, downloads.completeText1.getText().toString());
        assertEquals(Files.size(Paths.get("stubs/data/files/sample.mp4")), new File(path).length());
        assertNull("a finished download frees its slot", AppConfig.download1);

        // Calling onResume again makes the detail screen set its label back to Download now that
        // the download has finished.
        detail.onResume();
        assertEquals("Download", detail.downloadText.getText().toString());
    }

    /**
     * A movie server on this machine that sends the first kilobyte of a megabyte and then waits,
     * so a download stays in progress until the test lets the connection drop.
     */
    private static final class StalledServer implements AutoCloseable {
        /**
         * Port 0 lets the system pick any free port, and a backlog of 1 fits the single client
         * this server serves; binding to loopback keeps it local.
         */
        final ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        /**
         * Counted down by close; until that happens the accepted connection stays open.
         */
        final CountDownLatch drop = new CountDownLatch(1);

        StalledServer() throws Exception {
            Thread thread = new Thread(() -> {
                try (Socket client = socket.accept()) {
                    // A single read takes in the request without parsing it, so every request gets
                    // the same reply.
                    client.getInputStream().read(new byte[4096]);
                    OutputStream out = client.getOutputStream();
                    // The header promises 1,000,000 bytes but only 1024 zero bytes follow, so the
                    // client keeps waiting for the rest.
                    out.write("HTTP/1.1 200 OK\r\nContent-Length: 1000000\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                    out.write(new byte[1024]);
                    out.flush();
                    // The wait lasts at most 20 seconds, after which the try block closes the
                    // client socket, so the connection ends even if close is never called.
                    drop.await(20, TimeUnit.SECONDS);
                } catch (Exception ignored) {
                }
            });
            // As a daemon, the thread cannot keep the JVM alive if a test finishes while it is
            // still waiting.
            thread.setDaemon(true);
            thread.start();
        }

        String url() {
            // The path only gives the download a file-like URL; the server never reads it.
            return "http://127.0.0.1:" + socket.getLocalPort() + "/movie.mp4";
        }

        @Override
        public void close() throws Exception {
            // Releasing the latch lets the handler close the client connection, which the download
            // sees as a stream cut off mid-way. Closing the server socket then also ends an accept
            // that never got a client.
            drop.countDown();
            socket.close();
        }
    }

    private static File startStalledDownload(StalledServer server) throws Exception {
        // Seeing exactly 1024 bytes on disk shows that the download has taken slot 1, written
        // everything the server sent, and is now stalled.
        AppConfig.videoUrl = server.url();
        Robolectric.buildActivity(DetailActivity.class).setup().get().startDownload();
        File file = new File(AppConfig.download1.filePath.getPath());
        waitFor(() -> file.length() == 1024);
        return file;
    }

    @Test
    public void aCancelledDownloadIsDeletedAndFreesItsSlot() throws Exception {
        // try-with-resources closes the server even when an assertion fails.
        try (StalledServer server = new StalledServer()) {
            File file = startStalledDownload(server);
            DownloadsActivity downloads = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
            // close1 opens the cancel dialog. Answering yes deletes the partial file, empties slot
            // 1 and hides its row, and the empty-list animation appears.
            downloads.close1.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
            assertEquals(View.GONE, downloads.downloadLayout1.getVisibility());
            assertEquals(View.VISIBLE, downloads.lottie.getVisibility());
            assertFalse(file.exists());
            assertNull(AppConfig.download1);

            // The next download takes slot 1 again instead of moving on to slot 2.
            AppConfig.videoUrl = StubServer.baseUrl() + "files/sample.mp4";
            Robolectric.buildActivity(DetailActivity.class).setup().get().startDownload();
            assertNotNull("the freed slot takes the next download", AppConfig.download1);
            assertNull(AppConfig.download2);
        }
    }

    @Test
    public void aServerErrorMidDownloadFreesTheSlot() throws Exception {
        // Here the server is closed by hand while the cancel dialog is still open, so the download
        // fails before the cancel is confirmed.
        StalledServer server = new StalledServer();
        startStalledDownload(server);
        DownloadsActivity downloads = Robolectric.buildActivity(DownloadsActivity.class).setup().get();
        downloads.close1.performClick();
        server.close();
        // The failure alone frees slot 1, clears its title and marks it as no longer cancellable.
        // Confirming the open dialog afterwards only dismisses it and leaves the screen running.
        waitFor(() -> AppConfig.download1 == null);
        assertEquals("", AppConfig.downloadTitle1);
        assertFalse(downloads.canCancel1);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        assertFalse("confirming the cancel of a failed download keeps the app open", downloads.isFinishing());
        assertFalse(downloads.cancel_dialog.isShowing());
    }

    @Test
    public void withAdsOnTheConfirmDialogAsksForTheAdsAndItsCrossCloses() throws Exception {
        // setUp started the app before this config existed, so the app is started again to load
        // ads settings that ask for two ads before a download.
        AppRun.serveConfig("showAds", "\"on\"", "downloadPrimaryAdStatus", "\"on\"", "downloadAdCount", "2");
        startApp();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class).setup().get();
        detail.downloadLayout.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("Watch 2 AD", text(confirm, R.id.downloadButton));
        // The cross closes the dialog without downloading anything.
        confirm.findViewById(R.id.cancel).performClick();
        assertFalse(confirm.isShowing());

        detail.downloadLayout.performClick();
        Dialog ads = ShadowDialog.getLatestDialog();
        // With ads on, the confirm tap plays the ads while the dialog stays open. The download
        // gets its slot, and the dialog closes, only after that.
        ads.findViewById(R.id.downloadButton).performClick();
        assertTrue("the ad plays first", ads.isShowing());
        waitFor(() -> "Night Train".equals(AppConfig.downloadTitle1));
        assertFalse(ads.isShowing());
    }

    @Test
    public void notDownloadableAndAllSlotsBusyShowTheirSnackbars() throws Exception {
        // With the download switch off, tapping download shows the Not Downloadable snackbar
        // instead of the confirm dialog.
        AppConfig.movieDownloadButton = false;
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class).setup().get();
        detail.downloadLayout.performClick();
        waitFor(() -> findText(detail.getWindow().getDecorView(), "Not Downloadable...."));

        // Filling all three slots makes startDownload show the busy snackbar; its View button is a
        // sibling of the message and opens the downloads screen.
        AppConfig.download1 = AppConfig.download2 = AppConfig.download3 = new com.sdk.pixelCinema.DownloadRequest(android.net.Uri.parse(AppConfig.videoUrl));
        detail.startDownload();
        TextView busy = waitFor(() -> findText(detail.getWindow().getDecorView(), "Other Movies Downloading..."));
        View snack = (View) busy.getParent();
        snack.findViewById(R.id.viewButton).performClick();
        assertEquals(DownloadsActivity.class.getName(), nextStarted(detail).getComponent().getClassName());
    }

    private static TextView findText(View view, String text) {
        // Walks the view tree depth first, each parent before its children, and returns the first
        // TextView whose text equals the given string. contentEquals compares the characters of
        // any CharSequence, styled or not.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no view matches, so the waitFor calls that use it keep polling.
        return null;
    }
}
