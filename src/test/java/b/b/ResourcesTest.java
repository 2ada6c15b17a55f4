/*
 * Runs under Robolectric to check that the public int fields of the drawable, layout and string
 * classes are working resource IDs. Each test first confirms the names through assertNames, then
 * loads every ID in its own way. The last test confirms that three given IDs fail lookup.
 */
package b.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;
import android.view.LayoutInflater;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Hands every ID of the three classes to Resources, as app code would, and checks that it names
 * the resource of the field's name and type and that the resource loads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
public class ResourcesTest {
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    /**
     * getFields returns only public fields, and getInt(null) needs each one to be a static int, so
     * any other field fails the test. A field named icon in drawable must resolve to
     * b.b:drawable/icon.
     */
    private void assertNames(Class<?> type) throws IllegalAccessException {
        for (Field field : type.getFields()) {
            assertEquals("b.b:" + type.getSimpleName() + "/" + field.getName(),
                    resources.getResourceName(field.getInt(null)));
        }
    }

    @Test
    public void eachDrawableIdLoadsItsDrawable() throws IllegalAccessException {
        assertNames(drawable.class);
        for (Field field : drawable.class.getFields()) {
            // The null theme loads the drawable without theme attributes.
            assertNotNull(field.getName(), resources.getDrawable(field.getInt(null), null));
        }
    }

    @Test
    public void eachLayoutIdInflatesItsLayout() throws IllegalAccessException {
        assertNames(layout.class);
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        for (Field field : layout.class.getFields()) {
            // With a null root, inflation builds the view tree unattached, and a failed inflation
            // throws.
            assertNotNull(field.getName(), inflater.inflate(field.getInt(null), null));
        }
    }

    @Test
    public void eachStringIdGivesItsString() throws IllegalAccessException {
        assertNames(string.class);
        for (Field field : string.class.getFields()) {
            assertFalse(field.getName(), resources.getString(field.getInt(null)).isEmpty());
        }
    }

    @Test
    public void skippedIndicesAreNotFound() {
        for (int id : new int[] {0x7f07005c, 0x7f0b001c, 0x7f0e0077}) {
            // The lookup must throw NotFoundException rather than return a name.
            assertThrows(Resources.NotFoundException.class, () -> resources.getResourceName(id));
        }
    }
}
