/*
 * A progress bar that, when inflated from XML, switches itself to indeterminate mode and tints its
 * spinner drawable white.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ViewProgressBar extends ProgressBar {

    public ViewProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupIndeterminate();
    }

    public final void setupIndeterminate() {
        setIndeterminate(true);
        getIndeterminateDrawable().setTint(Color.WHITE);
    }
}
