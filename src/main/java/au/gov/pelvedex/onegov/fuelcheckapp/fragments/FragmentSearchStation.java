/*
 * Station search screen that adds nothing of its own to FragmentAddStation's behaviour.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.fragments;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ReferenceDataModels.ModelStationItem;
import app.pelralix.ui.adapter.BaseDataAdapter;

public class FragmentSearchStation extends FragmentAddStation {
}
