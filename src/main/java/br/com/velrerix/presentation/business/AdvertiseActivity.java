/*
 * Shows the advertise screen in an activity whose layout holds a single fragment container. On
 * first creation it places the starting fragment there with no animation and no back-stack entry;
 * fragments shown later through the host interface replace it with slide animations and are pushed
 * on the back stack.
 */
package br.com.velrerix.presentation.business;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import br.com.velrerix.cristaatos2.R;
import br.com.velrerix.presentation.base.activity.BaseOldActivity;

import advertise.AdvertiseFragments;

import app.ui.state.FragmentHost;

public class AdvertiseActivity extends BaseOldActivity implements FragmentHost {
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AdvertiseActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.base_layout;
    }

    /**
     * Swaps whatever occupies content_fragment for the given fragment, tagged with label, which
     * also names the back-stack entry when one is recorded.
     */
    public void replaceFragment(Fragment fragment, String label, boolean addToBackStack, boolean customAnimation) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        // Custom animations apply only to operations added after this call, so this must come
        // before replace.
        if (customAnimation) {
            fragmentTransaction.setCustomAnimations(R.anim.enter_from_right,
                    R.anim.exit_to_left,
                    R.anim.enter_from_left,
                    R.anim.exit_to_right);
        }

        if (addToBackStack) {
            fragmentTransaction.addToBackStack(label);
        }

        fragmentTransaction.replace(R.id.content_fragment, fragment, label);
        fragmentTransaction.commit();
    }

    @Override
    public void showFragment(Fragment fragment, String label) {
        replaceFragment(fragment, label, true, true);
    }

    @Override
    public void onBackPressed() {
        // Finishing ignores the back stack, so fragments pushed by showFragment are not popped one
        // at a time.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar();

        // On restore the fragment manager recreates the previous fragment itself, and adding it
        // again would put a duplicate in the container.
        if (savedInstanceState == null) {
            replaceFragment(AdvertiseFragments.newInstance(), AdvertiseFragments.TAG, false, false);
        }
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.advertise_toolbar_title);
    }
}
