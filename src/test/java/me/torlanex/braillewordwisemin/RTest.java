/*
 * Robolectric test that every ID in the generated R class maps back to its own name, that the
 * banner, icon and licenses file load, and that the manifest's application icon and banner use
 * those same IDs.
 */
package me.torlanex.braillewordwisemin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    @Test
    public void everyIdNamesItsResourceAndTheManifestUsesThem() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        for (Class<?> type : R.class.getClasses()) {
            // The fields are static ints, so getInt(null) reads them without an instance.
            for (Field field : type.getFields()) {
                // For the icon field in the mipmap class, this expects "<package>:mipmap/icon".
                assertEquals(app.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
                        res.getResourceName(field.getInt(null)));
            }
        }
        assertNotNull(res.getDrawable(R.drawable.banner, null));
        assertNotNull(res.getDrawable(R.mipmap.icon, null));
        // Try-with-resources closes the stream even when the assertion fails.
        try (InputStream in = res.openRawResource(R.raw.corona_3rd_party_licenses)) {
            assertNotNull(in);
        }
        ApplicationInfo info = app.getApplicationInfo();
        // info.icon and info.banner come from the manifest's application attributes.
        assertEquals(R.mipmap.icon, info.icon);
        assertEquals(R.drawable.banner, info.banner);
    }
}
