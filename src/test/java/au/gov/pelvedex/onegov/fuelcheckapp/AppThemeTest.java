package au.gov.pelvedex.onegov.fuelcheckapp;

import static org.junit.Assert.assertEquals;

import android.content.res.TypedArray;
import android.view.ContextThemeWrapper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import au.gov.pelvedex.onegov.fuelchecktas.R;

@RunWith(RobolectricTestRunner.class)
public class AppThemeTest {

    @Test
    public void appThemeResolvesTheAppColours() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        TypedArray values = context.obtainStyledAttributes(new int[]{R.attr.colorPrimary});
        assertEquals(context.getColor(R.color.colorPrimary), values.getColor(0, 0));
        values.recycle();
    }
}
