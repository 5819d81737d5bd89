/*
 * Web fragment that adds public title and url fields for callers to fill in.
 */
package app.fragment.handlers;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.BaseWebFragment;

public class WebPageFragment extends BaseWebFragment {

    public String title;
    public String url;
}
