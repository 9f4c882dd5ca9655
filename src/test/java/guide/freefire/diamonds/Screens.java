package guide.freefire.diamonds;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import appserver.AppServer;
import host.Device;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Runs the app on the Robolectric device stand-in, with the app's server stand-in when asked. */
@RunWith(RobolectricTestRunner.class)
public abstract class Screens {
    static final Path SHIPPED = Paths.get("stubs", "appserver");
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    Device device;
    private AppServer server;

    interface Edit {
        void apply(JSONObject data) throws JSONException;
    }

    @Before
    public void freshApp() throws Exception {
        // Ad_Ids lives as long as the process; each test starts as a new process would.
        Ad_Ids.networkCount = 0;
        Ad_Ids.admobInt = Ad_Ids.admobBanner = Ad_Ids.admobReward = "";
        Ad_Ids.fbInt = Ad_Ids.fbBanner = Ad_Ids.fbReward = "";
        Ad_Ids.ad_image = Ad_Ids.ad_text = Ad_Ids.ad_url = "";
        device = new Device();
    }

    /** Robolectric drops the main looper's messages when a test ends, and a fetch whose answer is
     *  dropped stays in flight in Volley and Picasso, so that later fetches of its url wait for good.
     *  So the app is closed, which stops the splash's timers, and its fetches are let finish. */
    @After
    public void closeApp() throws InterruptedException {
        for (Activity screen; (screen = device.current()) != null; device.follow()) {
            screen.finish();
        }
        device.run(1000);
        stopServer();
    }

    void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    void serve(Path dir) throws IOException {
        stopServer();
        server = new AppServer(dir).start();
    }

    /** Serves a copy of the shipped data.json after edit has changed it, without its images. */
    void serve(Edit edit) throws Exception {
        JSONObject data = new JSONObject(new String(Files.readAllBytes(SHIPPED.resolve("data.json")), StandardCharsets.UTF_8));
        edit.apply(data);
        Path dir = tmp.newFolder().toPath();
        Files.write(dir.resolve("data.json"), data.toString().getBytes(StandardCharsets.UTF_8));
        serve(dir);
    }

    static void offline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    Activity open(Class<? extends Activity> screen) {
        return device.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    Activity tap(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return device.follow();
    }

    Activity tap(int id) {
        return tap(device.current().findViewById(id));
    }

    Activity tapText(int text) {
        return tap(find(text));
    }

    /** The view of the current screen that shows the string resource text. */
    View find(int text) {
        String wanted = device.current().getString(text);
        List<View> views = new ArrayList<>();
        views.add(device.current().getWindow().getDecorView());
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view instanceof TextView && wanted.contentEquals(((TextView) view).getText())) {
                return view;
            }
            if (view instanceof ViewGroup) {
                for (int c = 0; c < ((ViewGroup) view).getChildCount(); c++) {
                    views.add(((ViewGroup) view).getChildAt(c));
                }
            }
        }
        throw new AssertionError("no view shows " + wanted);
    }

    /** Lets a frame be laid out, then checks that some of view's height shows on the screen. */
    static void assertOnScreen(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Rect shown = new Rect();
        assertTrue(view.getGlobalVisibleRect(shown) && shown.height() > 0);
    }

    Activity back() {
        device.current().onBackPressed();
        return device.follow();
    }

    /** Lets the app's time pass until done holds, for at most 10 s of it. */
    void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            device.run(50);
        }
        assertTrue(done.getAsBoolean());
    }

    static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
