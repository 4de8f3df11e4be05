/*
 * Each test runs under AppTestRunner with one app's build output and passes that app's generated R
 * class to check, which tests the loaded label and resource IDs.
 */
package starnet;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(AppTestRunner.class)
public class AppsTest {
    /**
     * Walks every public nested class of r and each of its public fields, so any ID missing from
     * the loaded resources, or naming another resource, fails.
     */
    private static void check(Class<?> r) throws IllegalAccessException {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals("Starnet", app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
        for (Class<?> type : r.getClasses()) {
            for (Field id : type.getFields()) {
                // For example, a field title in com.talsadex.starnet.R.string must resolve to
                // com.talsadex.starnet:string/title; getInt(null) reads it as a static field.
                assertEquals(r.getPackageName() + ":" + type.getSimpleName() + "/" + id.getName(),
                        app.getResources().getResourceName(id.getInt(null)));
            }
        }
    }

    @Test
    @Config(manifest = "talsadex")
    public void talsadex() throws IllegalAccessException {
        check(com.talsadex.starnet.R.class);
    }

    @Test
    @Config(manifest = "dralenia")
    public void dralenia() throws IllegalAccessException {
        check(com.dralenia.starnet.R.class);
    }

    @Test
    @Config(manifest = "melnoren")
    public void melnoren() throws IllegalAccessException {
        check(com.melnoren.starnet.R.class);
    }

    @Test
    @Config(manifest = "qualedor")
    public void qualedor() throws IllegalAccessException {
        check(com.qualedor.starnet.R.class);
    }
}
