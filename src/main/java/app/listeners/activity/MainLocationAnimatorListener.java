/*
 * Animation listener that removes the main screen's location message from the layout once its
 * animation ends.
 */
package app.listeners.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.MainActivity;

public class MainLocationAnimatorListener extends AnimatorListenerAdapter {

    public final MainActivity activity;

    public MainLocationAnimatorListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // GONE, unlike INVISIBLE, also frees the space the message took.
        activity.layoutLocationMessage.setVisibility(View.GONE);
    }
}
