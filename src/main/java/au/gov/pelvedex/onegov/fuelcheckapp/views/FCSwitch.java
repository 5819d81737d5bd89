/*
 * A switch that applies the app's track colour state list in its XML-inflation constructor, so
 * each inflated instance shares the same track tint.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import au.gov.pelvedex.onegov.fuelchecktas.R;

public class FCSwitch extends SwitchCompat {
    public FCSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyTrackTint();
    }

    public final void applyTrackTint() {
        setTrackTintList(getResources().getColorStateList(R.color.switch_track_color));
    }
}
