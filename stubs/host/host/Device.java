// Stand-in for the Android device that runs the app, on Robolectric (the app's host here): it
// creates the providers that the manifest declares, starts the launcher activity, runs the app's
// own timers and network answers on the main looper, and starts each of the app's activities that
// the app's intents name, finishing the ones the app finishes.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.util.Log;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

public class Device {
    private static final long STEP = 10;
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> running = new ArrayList<>();
    /** Intents that leave the app, such as a store page or a share chooser, in the order sent. */
    public final List<Intent> leftApp = new ArrayList<>();

    public Device() throws Exception {
        // Frames come only as the app's time passes, as a display's vsync does: else the Home
        // image's endless pulse would keep the main looper from ever going idle.
        ShadowChoreographer.setPaused(true);
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
        }
    }

    /** Starts the manifest's launcher activity, as a tap on the app's icon does. */
    public Activity launch() {
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    public Activity start(Intent intent) {
        try {
            Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Log.i("Device", "Screen: " + screen.getSimpleName());
            running.add(Robolectric.buildActivity(screen, intent).setup());
            return current();
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(intent.toString(), e);
        }
    }

    /** The screen on top, or null when the app has none left. */
    public Activity current() {
        for (int i = running.size() - 1; i >= 0; i--) {
            if (!running.get(i).get().isFinishing()) {
                return running.get(i).get();
            }
        }
        return null;
    }

    /** Lets millis of the app's time pass, at about the pace of real time. */
    public Activity run(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += STEP) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(STEP));
            Thread.sleep(STEP);
            follow();
        }
        return current();
    }

    /** Acts on what the app asked for: pauses the screens it finished, starts the screens it
     *  sent intents for, then stops and destroys the finished ones. */
    public Activity follow() {
        List<ActivityController<? extends Activity>> finished = new ArrayList<>();
        for (ActivityController<? extends Activity> controller : running) {
            if (controller.get().isFinishing()) {
                finished.add(controller.pause());
            }
        }
        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && app.getPackageName().equals(next.getComponent().getPackageName())) {
                start(next);
            } else {
                Log.i("Device", "Leaves the app: " + next);
                leftApp.add(next);
            }
        }
        for (ActivityController<? extends Activity> controller : finished) {
            controller.stop().destroy();
            running.remove(controller);
        }
        return current();
    }
}
