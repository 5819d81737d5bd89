/*
 * Shared base for fragments. It inflates the subclass layout, binds the views through ButterKnife
 * and keeps the unbinder. It sets the toolbar title from getTitle once the view exists, and it
 * unbinds in onDestroy. It also gives typed access to the host activity, a loading overlay toggle,
 * showing and hiding the keyboard, and back navigation.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import au.gov.pelvedex.onegov.fuelcheckapp.activities.BaseActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.activities.MainActivity;
import au.gov.pelvedex.onegov.fuelcheckapp.models.AppSettings;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments: inflates {@link #getLayoutId()}, binds its views and shows {@link #getTitle()} in the toolbar.
 */
public abstract class BaseFragment extends Fragment {

    public Toolbar toolbar;

    public TextView toolbarTitle;

    public FrameLayout loadingView;

    public Unbinder unbinder;

    public abstract int getLayoutId();

    public String getTitle() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Either value may be null; without a bound title view or a title, the layout's own text
        // stays.
        if (toolbarTitle != null && getTitle() != null) {
            toolbarTitle.setText(getTitle());
        }
    }

    // Subclasses still use their views in their own onDestroy before calling this one
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset make a second call harmless; all bound fields are null
        // afterwards.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public MainActivity getMainActivity() {
        // Null when the fragment is detached or its host is another activity type; getHostActivity
        // returns the same value.
        return getActivity() instanceof MainActivity ? (MainActivity) getActivity() : null;
    }

    public MainActivity getHostActivity() {
        return getMainActivity();
    }

    public BaseActivity getBaseActivity() {
        return getActivity() instanceof BaseActivity ? (BaseActivity) getActivity() : null;
    }

    public Context getSafeContext() {
        // Null when the fragment is not attached.
        return getActivity();
    }

    public void showLoading(boolean show) {
        if (loadingView != null) {
            loadingView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    public void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // Without a focused view, the window's decor view supplies the token.
            imm.hideSoftInputFromWindow(focused != null ? focused.getWindowToken() : activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public void showKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        View focused = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Nothing is shown when no view has focus, because showSoftInput needs a target view.
        if (imm != null && focused != null) {
            imm.showSoftInput(focused, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void goBack() {
        if (getActivity() != null) {
            // popBackStack runs later rather than at once, and it does nothing on an empty back
            // stack.
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    public void refreshFuelType() {
        if (toolbarTitle != null) {
            // Only the text changes; the title comes from the saved favourite fuel type.
            toolbarTitle.setText(AppSettings.getFavFuelTypeTitle());
        }
    }
}
