/*
 * Robolectric tests check that the app's launch label, icon, theme and splash background come from
 * the expected resources, and that generated resource ids map back to their own names. Both tests
 * share one application instance from the Robolectric runtime and do not depend on each other's
 * order.
 */
package com.galtadex.cellular_respiration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void appStarts() {
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.mipmap.ic_launcher, info.icon);
        assertEquals(R.style.LaunchTheme, info.theme);
        // Reads windowBackground from the launch theme; an unset attribute yields 0 and fails the
        // assertion.
        int background = app.obtainStyledAttributes(info.theme, new int[] {android.R.attr.windowBackground}).getResourceId(0, 0);
        assertEquals(R.drawable.launch_background, background);
    }

    @Test
    public void idsNameTheirResources() throws Exception {
        Resources res = app.getResources();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // For example, field app_name of R.string expects
                // "com.galtadex.cellular_respiration:string/app_name".
                String name = "com.galtadex.cellular_respiration:" + type.getSimpleName() + "/" + field.getName();
                assertEquals(name, res.getResourceName(field.getInt(null)));
            }
        }
        // Opening the stream throws if the raw resource is not packaged; closing releases it.
        res.openRawResource(R.raw.corona_map_view2).close();
        assertNotNull(res.getDrawable(R.drawable.banner, null));
    }
}
