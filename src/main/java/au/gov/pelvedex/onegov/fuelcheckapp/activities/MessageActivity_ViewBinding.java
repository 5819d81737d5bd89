/*
 * Binds the four views of the message screen, its title, text, link and action button, to the
 * activity's fields, and clears them on unbind.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.internal.Utils;

public class MessageActivity_ViewBinding extends BaseActivity_ViewBinding {
  public MessageActivity activity;

  public MessageActivity_ViewBinding(MessageActivity activity, View view) {
    super(activity, view);

    this.activity = activity;

    // Each lookup throws if its id is missing or its view is of another type, so a layout change
    // shows up as soon as the screen is created.
    activity.txtTitle = Utils.findRequiredViewAsType(view, R.id.txtMessageTitle, "field 'txtTitle'", TextView.class);
    activity.txtMessage = Utils.findRequiredViewAsType(view, R.id.txtMessage, "field 'txtMessage'", TextView.class);
    activity.txtLink = Utils.findRequiredViewAsType(view, R.id.txtLink, "field 'txtLink'", TextView.class);
    activity.btnAction = Utils.findRequiredViewAsType(view, R.id.btnAction, "field 'btnAction'", Button.class);
  }

  @Override
  public void unbind() {
    MessageActivity activity = this.activity;
    // A second unbind call fails here because the activity reference is already null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.txtTitle = null;
    activity.txtMessage = null;
    activity.txtLink = null;
    activity.btnAction = null;

    super.unbind();
  }
}
