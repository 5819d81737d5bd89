/*
 * Shared base for screens. It sets the subclass's layout, binds its views, and shows or hides an
 * optional loading overlay.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Base of the app's screens: sets the layout of {@link #getLayoutId()} and binds its views.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public TextView txtTitle;

    public FrameLayout loadingView;

    public abstract int getLayoutId();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding looks the views up in
        // it.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
    }

    public void showLoading(boolean show) {
        // loadingView is bound as optional and stays null on layouts that lack it.
        if (loadingView != null) {
            loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }
}
