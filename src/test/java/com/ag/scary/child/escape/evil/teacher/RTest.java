/*
 * Robolectric tests check the generated resource constants against the resources the app actually
 * loads. Each test reads from one shared application context. They check that id names resolve,
 * that the declared application theme matches a style constant, and that a styleable reads an
 * attribute.
 */
package com.ag.scary.child.escape.evil.teacher;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdNamesItsResource() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            // Styleable fields are attribute arrays and indexes rather than resource ids, so they
            // are skipped; getInt would fail on the array fields.
            if (type == R.styleable.class) continue;
            for (Field field : type.getFields()) {
                String name = app.getResources().getResourceEntryName(field.getInt(null));
                // Field names replace dots in resource names with underscores, so an entry named
                // "a.b" must match the field a_b.
                assertEquals(field.getName(), name.replace('.', '_'));
            }
        }
    }

    @Test
    public void applicationUsesUnityThemeSelector() {
        assertEquals(R.style.UnityThemeSelector, app.getApplicationInfo().theme);
    }

    @Test
    public void recyclerViewReadsSpanCount() {
        var attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.spanCount, "3").build();
        var array = app.obtainStyledAttributes(attrs, R.styleable.RecyclerView);
        // The default of 0 makes a missing attribute fail the test instead of passing.
        assertEquals(3, array.getInt(R.styleable.RecyclerView_spanCount, 0));
    }
}
