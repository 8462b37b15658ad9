/*
 * Uses Robolectric to check the app's generated resource index against the packaged resources, the
 * manifest label and icon, the inflation of a notification layout, and the build type. Each test
 * reads the same application context and stands alone.
 */
package com.renlazo.beziershootex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIndexTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesAResourceOfItsTypeAndName() throws Exception {
        Resources res = context.getResources();
        // Reflection visits each nested class of R and each public field in it; the fields are
        // static, so getInt takes null.
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // For example, R.drawable.icon must resolve to type "drawable" and entry "icon".
                assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
                assertEquals(field.getName(), res.getResourceEntryName(id));
            }
        }
        assertEquals(context.getString(R.string.app_name),
                context.getApplicationInfo().loadLabel(context.getPackageManager()));
        assertEquals(R.drawable.icon, context.getApplicationInfo().icon);
        // A drawable named opening_sound exists apart from the raw resource of the same name.
        assertNotNull(context.getDrawable(R.drawable.opening_sound));
        assertEquals(Color.BLACK, context.getColor(R.color.gc_black));
        try (InputStream sound = res.openRawResource(R.raw.opening_sound)) {
            // The raw sound must be empty: the first read already returns -1, end of stream.
            assertEquals(-1, sound.read());
        }
    }

    @Test
    public void layoutInflatesWithBothViews() {
        View root = LayoutInflater.from(context).inflate(R.layout.notification_message_pic, null);
        assertTrue(root.findViewById(R.id.notification_img) instanceof ImageView);
        assertTrue(root.findViewById(R.id.notification_content) instanceof TextView);
    }

    @Test
    public void debugFlagIsOn() {
        // This fails when tests run against a release build.
        assertTrue(BuildConfig.DEBUG);
    }
}
