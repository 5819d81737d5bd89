/*
 * Chooses what a message screen shows from the first ModelKeySettings record in the default Realm.
 * If the installed build is older than the stored minimum, it shows an upgrade prompt whose button
 * opens the store listing. Otherwise, if the record asks for a message, it shows the stored title,
 * text, optional HTML link and an optional button to the same listing. If there is no record, or
 * neither case holds, the layout is left untouched.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.activities;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import au.gov.pelvedex.onegov.fuelcheckapp.models.ModelKeySettings;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;


import io.realm.Realm;
import io.realm.RealmQuery;

public class MessageActivity extends BaseActivity {
    @BindView(R.id.txtMessageTitle)
    public TextView txtTitle;

    @BindView(R.id.txtMessage)
    public TextView txtMessage;

    @BindView(R.id.txtLink)
    public TextView txtLink;

    @BindView(R.id.btnAction)
    public Button btnAction;

    /**
     * Kept as a field because the button click handlers read the app id from it after onCreate
     * returns.
     */
    public ModelKeySettings keySettings;

    @Override
    public int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Realm realm = Realm.getDefaultInstance();
        // findFirst returns null when the table is empty, and then no text or button is set.
        keySettings = new RealmQuery<>(realm, ModelKeySettings.class).findFirst();
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            // Worked example: with a stored minimum of 42, an installed build of 40 gets the
            // upgrade prompt, while build 42 or later falls through to the message check.
            int verCode = pInfo.versionCode;
            if (keySettings != null) {
                // Builds older than the required minimum are asked to upgrade
                if (keySettings.getAndroidMinimumBuild() > verCode) {
                    txtTitle.setText("A new version is available!");
                    txtMessage.setText("Please download the new app to access the upgrade");
                    btnAction.setVisibility(View.VISIBLE);
                    btnAction.setText("Upgrade Now");
                    btnAction.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(String.format("market://details?id=%s", keySettings.getAndroidAppId())));
                            // startActivity throws when no app can handle the URI; the generic
                            // catch turns that into a short toast, not a crash.
                            try {
                                startActivity(i);
                            } catch (Exception e) {
                                Toast.makeText(MessageActivity.this, "No application found to support this functionality.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else if (keySettings.isShowMessage()) {
                    txtTitle.setText(keySettings.getTitle());
                    txtMessage.setText(keySettings.getMessage());
                    // An empty or null link leaves the link view at its layout visibility; a
                    // non-empty one is parsed as HTML before it is shown.
                    if (!TextUtils.isEmpty(keySettings.getLink())) {
                        txtLink.setText(Html.fromHtml(keySettings.getLink()));
                        txtLink.setVisibility(View.VISIBLE);
                    }
                    if (keySettings.isActionButton()) {
                        btnAction.setVisibility(View.VISIBLE);
                        // Same store target as the upgrade button, but the label comes from a
                        // string resource.
                        btnAction.setText(R.string.update_now);
                        btnAction.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i = new Intent(Intent.ACTION_VIEW);
                                i.setData(Uri.parse(String.format("market://details?id=%s", keySettings.getAndroidAppId())));
                                try {
                                    startActivity(i);
                                } catch (Exception e) {
                                    Toast.makeText(MessageActivity.this, "No application found to support this functionality.", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    } else {
                        btnAction.setVisibility(View.GONE);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
