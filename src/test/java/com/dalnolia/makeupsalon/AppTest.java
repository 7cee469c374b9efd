/*
 * Runs under Robolectric and checks that the app's manifest label, icon and theme match its
 * resources, that every generated resource id resolves back to its own type and field name, and
 * that ad view attributes are read at their R.styleable indices.
 */
package com.dalnolia.makeupsalon;

import static org.junit.Assert.*;

import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final android.content.Context app = RuntimeEnvironment.getApplication();

    @Test
    public void appHasItsNameIconAndTheme() {
        var info = app.getApplicationInfo();
        assertEquals("Makeup Salon", info.loadLabel(app.getPackageManager()));
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void eachIdNamesItsOwnResource() throws Exception {
        // R.styleable is skipped because its fields hold index arrays and offsets, not resource
        // ids; replace turns dots in the package and in names such as styles into the underscores
        // R field names use.
        for (var type : R.class.getClasses()) if (type != R.styleable.class) for (var id : type.getFields())
            assertEquals("com_dalnolia_makeupsalon:" + type.getSimpleName() + "/" + id.getName(),
                    app.getResources().getResourceName(id.getInt(null)).replace('.', '_'));
    }

    @Test
    public void adViewReadsItsAttributesAtTheirIndices() {
        var ad = app.obtainStyledAttributes(Robolectric.buildAttributeSet()
                .addAttribute(R.attr.adSize, "BANNER").addAttribute(R.attr.adUnitId, "unit").build(), R.styleable.AdsAttrs);
        assertEquals("BANNER", ad.getString(R.styleable.AdsAttrs_adSize));
        // adSizes was never set, so its slot must stay null between the two filled neighbours.
        assertNull(ad.getString(R.styleable.AdsAttrs_adSizes));
        assertEquals("unit", ad.getString(R.styleable.AdsAttrs_adUnitId));
    }
}
