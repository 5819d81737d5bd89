/*
 * Shows one onboarding page with two texts and an image, all chosen by resource ids passed in as
 * arguments. onCreateView inflates the layout and binds the three views. onViewCreated then reads
 * the ids under the keys positionTextFirst, positionTextSecond and positionImage. The arguments
 * must be set before the fragment is shown: with no Bundle, getInt throws, and a missing key reads
 * as 0, which is not a valid string id. onCreateView is wrapped in New Relic trace calls.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.tracing.Trace;
import com.newrelic.agent.android.tracing.TraceMachine;

/**
 * Fragment for one onboarding page, showing two texts and an image passed in as arguments
 */
@Instrumented
public class OnboardingFragment extends Fragment implements TraceFieldInterface {

    @BindView(R.id.txtIntroSecond) public TextView  txtSecond;
    @BindView(R.id.txtIntroFirst) public TextView   txtFirst;
    @BindView(R.id.imgIcon1) public ImageView imgIcon1;

    /**
     * The framework recreates fragments through a public no-argument constructor, so page data
     * must come from arguments and not from constructor parameters.
     */
    public OnboardingFragment() { }

    @Override
    public void _nr_setTrace(final Trace trace) {
        // Trace state is not kept by this fragment
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The loop retries enterMethod whenever it throws NoSuchFieldError, and it leaves only
        // through the return after tracing has started.
        while (true) {
            try {
                TraceMachine.enterMethod(null, "OnboardingFragment#onCreateView", null);
            } catch (NoSuchFieldError e) {
                // Try to start tracing again
                continue;
            }
            // Inflate the layout for this fragment
            View view = inflater.inflate(R.layout.fragment_onboarding, container, false);
            // Binding fills txtFirst, txtSecond and imgIcon1, which onViewCreated relies on.
            ButterKnife.bind(this, view);
            // This closes the trace opened by enterMethod before the view is handed back.
            TraceMachine.exitMethod();
            return view;
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Get the text and image resource ids from passed in arguments
        final int text1Position = getArguments().getInt("positionTextFirst");
        final int text2Position = getArguments().getInt("positionTextSecond");
        final int image1Position = getArguments().getInt("positionImage");

        // The string resources may contain HTML markup, which is rendered as styled text rather
        // than shown literally.
        txtFirst.setText(Html.fromHtml(getResources().getString(text1Position)));
        txtSecond.setText(Html.fromHtml(getResources().getString(text2Position)));

        // image1Position holds a drawable resource id, not a position.
        imgIcon1.setImageResource(image1Position);

    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
