/*
 * A Robolectric runner that skips normal manifest lookup and loads each test's app from a prebuilt
 * directory under target, picked by the test's @Config manifest value.
 */
package starnet;

import java.nio.file.Path;
import java.util.List;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.internal.ManifestFactory;
import org.robolectric.internal.ManifestIdentifier;

// Starts the app that @Config(manifest) names, from what link.sh wrote to target/<app>.
public class AppTestRunner extends RobolectricTestRunner {
    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected ManifestFactory getManifestFactory(Config config) {
        // The manifest value is used as a directory name, so manifest = "talsadex" reads
        // target/talsadex/AndroidManifest.xml and target/talsadex/resources.ap_.
        Path app = Path.of("target", config.manifest());
        return c -> new ManifestIdentifier(null, app.resolve("AndroidManifest.xml"), null, null, List.of(),
                app.resolve("resources.ap_"));
    }
}
