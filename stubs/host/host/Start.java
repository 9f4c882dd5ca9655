// The start command (see README): the app's server stand-in, then the app started on Robolectric
// as Android starts it, its log printed to the console, for 10 s of the app's own time.
package host;

import appserver.AppServer;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        ShadowLog.stream = System.out;
        AppServer server = new AppServer(Paths.get("stubs", "appserver")).start();
        try {
            Device device = new Device();
            device.launch();
            device.run(10000);
        } finally {
            server.stop();
        }
    }
}
