/*
 * Checks under Robolectric that every id in the generated R class names the same resource type and
 * entry in the loaded app. It then checks that a drawable decodes, a raw file opens and an XML
 * file parses. Last, it checks that the manifest's label, icon, banner and network security config
 * point at the expected ids.
 */
package com.syvilix.games.thinkrolls_kings_and_queens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.BitmapFactory;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void everyIdOfRResolvesInTheLoadedApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Resources res = app.getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // Fields are read statically; for example, R.drawable.banner must resolve to type
                // "drawable" and entry "banner".
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
            }
        }
        assertNotNull(BitmapFactory.decodeResource(res, R.drawable.banner));
        // Opening and closing the stream only proves the raw file exists.
        res.openRawResource(R.raw.corona_map_view2).close();
        XmlResourceParser xml = res.getXml(R.xml.file_paths);
        // Skips the document-start event and any others until the root element's start tag.
        while (xml.next() != XmlResourceParser.START_TAG) {
        }
        assertEquals("paths", xml.getName());

        ApplicationInfo info = app.getApplicationInfo();
        // The label must read "Program" and come from app_name.
        assertEquals("Program", app.getString(info.labelRes));
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.mipmap.ic_launcher, info.icon);
        assertEquals(R.drawable.banner, info.banner);
        assertEquals(R.xml.network_security_config, info.networkSecurityConfigRes);
    }
}
