/*
 * Opens the date-code diagram straight from the intent the registration form would build, then
 * checks its rendered text and its hint picture.
 */
package obvotor.thorley.androidroo.products.mamaroo.activities;

import android.content.Intent;
import android.widget.ImageView;

import obvotor.thorley.androidroo.Screens;
import obvotor.thorley.androidroo.international.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MamaRooDateCodeAndSerialNumberDiagramActivityTest {

    /** The intent the registration form's help icon builds (it needs a signed-in user, so it is not driven here). */
    @Test
    public void showsWhereTheSleepersCodesAre() throws Exception {
        // The intent carries only the target class and these two extras under their string keys.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MamaRooDateCodeAndSerialNumberDiagramActivity.class)
                .putExtra("productId", "38").putExtra("SHOW_SERIAL_NUMBER_BOOL_KEY", true);
        MamaRooDateCodeAndSerialNumberDiagramActivity diagram =
                Robolectric.buildActivity(MamaRooDateCodeAndSerialNumberDiagramActivity.class, intent).setup().get();
        String shown = Screens.show("sleeper-date-code", diagram.getWindow().getDecorView());
        // The whole shown text is the assertion message, so a failure prints what the screen did
        // say.
        assertTrue(shown, shown.contains("Date Code and Serial Number"));
        ImageView image = diagram.findViewById(R.id.hint_image);
        // Compares the resource id that Robolectric's shadow records for the drawable, rather than
        // its pixels.
        assertEquals(R.drawable.product_registration_mamaroo_sleep, shadowOf(image.getDrawable()).getCreatedFromResId());
    }
}
