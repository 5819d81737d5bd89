/*
 * Runs the onboarding carousel: five slides, each backed by a fragment that receives its title,
 * text and image resource ids, are shown in a ViewPager with a dot indicator. A page listener
 * keeps currentPage current, and the Next button handler in the binding reads it with slides to
 * decide whether to advance or, on the last page, start the location permission flow. Request code
 * 4 links that flow to onRequestPermissionsResult. Every route forward ends in goToSelection,
 * which replaces the task with the selection screen.
 */
package au.gov.pelvedex.onegov.fuelcheckapp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import au.gov.pelvedex.onegov.fuelcheckapp.fragments.OnboardingFragment;
import au.gov.pelvedex.onegov.fuelchecktas.R;

import butterknife.BindView;

import app.listeners.activity.OnboardingPermissions;

import permissions.dispatcher.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class OnboardingActivity extends BaseActivity {
    @BindView(R.id.intro_pager)
    public ViewPager introPager;

    @BindView(R.id.pager_indicator)
    public CircleIndicator circleIndicator;

    @BindView(R.id.btnNext)
    public Button btnNext;

    /**
     * The order in which slides are added is the page order; its size also marks the last page for
     * the Next button.
     */
    public List<SlideItem> slides = new ArrayList<>();

    /**
     * Written by the page listener and read by the Next handler to pick the next page.
     */
    public int currentPage = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_onboarding;
    }

    public final void goToSelection() {
        Intent i = new Intent(this, SelectionActivity.class);
        // CLEAR_TASK with NEW_TASK makes the selection screen the only activity in the task, so
        // Back cannot return to onboarding; finish also ends this one.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NO_ANIMATION);
        startActivity(i);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        slides.add(new SlideItem(
                R.string.intro_textheader1,
                R.string.intro_text1,
                R.drawable.onboarding_near_me));
        slides.add(new SlideItem(
                R.string.intro_textheader2,
                R.string.intro_text2,
                R.drawable.onboarding_favourite));
        slides.add(new SlideItem(
                R.string.intro_textheader3,
                R.string.intro_text3,
                R.drawable.onboarding_trends));
        slides.add(new SlideItem(
                R.string.intro_textheader4,
                R.string.intro_text4,
                R.drawable.onboarding_notifications));
        slides.add(new SlideItem(
                R.string.intro_textheader5,
                R.string.intro_text5,
                R.drawable.onboarding_share_location));

        // One fragment is built per slide, and the adapter hands back these same instances, so
        // getCount and getItem agree on size.
        List<Fragment> fragments = new ArrayList<>();

        for (int i = 0; i < slides.size(); i++) {
            SlideItem slide = slides.get(i);
            Bundle args = new Bundle();
            // The fragment gets only these three resource ids, through its arguments under these
            // keys.
            args.putInt("positionTextFirst", slide.titleRes);
            args.putInt("positionTextSecond", slide.textRes);
            args.putInt("positionImage", slide.imageRes);
            Fragment introFragment = new OnboardingFragment();
            introFragment.setArguments(args);
            fragments.add(introFragment);
        }

        FragmentStatePagerAdapter swipeAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return slides.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }
        };

        // Starts tracking from the first page, which is the pager's start position.
        currentPage = 0;
        introPager.setAdapter(swipeAdapter);

        introPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPage = position;
                // Only the last page changes the label: with five slides that is index 4. Other
                // pages leave the text as it is.
                if (position == fragments.size() - 1) {
                    btnNext.setText(R.string.next);
                }
            }
        });

        // The indicator follows the pager's pages and selection.
        circleIndicator.setViewPager(introPager);
    }

    /**
     * A static entry point so code that holds an activity reference can move on to the selection
     * screen.
     */
    public static void proceedToSelection(final OnboardingActivity activity) {
        activity.goToSelection();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 4 is the request code the binding passes to requestPermissions.
        switch (requestCode) {
            case 4:
                // Continue unless the user may still be asked again
                if (PermissionUtils.verifyPermissions(grantResults))
                    goToSelection();
                else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, OnboardingPermissions.LOCATION_PERMISSIONS))
                    goToSelection();
                else
                    btnNext.setText(R.string.start);
                break;
        }
    }

    /**
     * Holds the three resource ids of one slide; as an inner class, each item keeps a reference to
     * the activity.
     */
    public class SlideItem {
        public int titleRes;
        public int textRes;
        public int imageRes;


        public SlideItem(int titleRes, int textRes, int drawableRes) {
            this.titleRes = titleRes;
            this.textRes = textRes;
            this.imageRes = drawableRes;
        }
    }

}
