/*
 * Runs the main screen: a bottom tab bar over one container in which five tab fragments are kept
 * alive and swapped by hiding and showing, plus a side drawer of links and actions. initialize
 * adds or restores the home fragment and works out which tab was showing. Each tab action then
 * pairs selectTab, which only restyles the tab bar, with switchFragment, which changes the visible
 * fragment. activeFragment is state shared by switchFragment, onBackPressed and initialize, and it
 * must point at the fragment on screen. Links, support contacts and the refer popup's flag and
 * text are all read from PrefUtils by key.
 */
package com.welsanix.vaultnft;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationView;
import com.welsanix.vaultnft.databinding.ActivityHomeBinding;
import com.welsanix.vaultnft.frags.HomeFragment;
import com.welsanix.vaultnft.frags.ProfileFragment;
import com.welsanix.vaultnft.frags.TeamFragment;
import com.welsanix.vaultnft.frags.TopupFragment;
import com.welsanix.vaultnft.frags.WalletFragment;

public class HomeActivity extends AppCompatActivity {


    ActivityHomeBinding binding;
    /**
     * click_anim plays on the plus button and popin_anim on the selected tab's title; both are
     * loaded in initialize, so selectTab must not run before it.
     */
    Animation click_anim, popin_anim;
    private FragmentManager fragmentManager;
    /**
     * The fragment currently shown; switchFragment hides it before showing another, so it must be
     * set before any tab switch.
     */
    private Fragment activeFragment;
    /**
     * Compared by identity in onBackPressed to tell whether the home tab is showing.
     */
    private Fragment homeFragment;
    private Fragment profileFragment;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        InternetUtils.checkInternet(HomeActivity.this, getLifecycle());
        // With edge-to-edge drawing the root would sit under the status and navigation bars, so it
        // is padded by their sizes; returning the insets unconsumed leaves them visible to child
        // views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Must come before the refer popup, whose button calls selectTab and switchFragment, which
        // need the animations and fragmentManager set here.
        initialize();

        // The popup shows only when the stored value is "true" in any letter case, for example
        // "TRUE"; any other value skips it.
        if(PrefUtils.getData(HomeActivity.this, "refer_popup_show").equalsIgnoreCase("true")){
            showReferToActivate();
        }

        binding.navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {

                int id = menuItem.getItemId();
                // Each drawer item is matched by its menu id; the link items open whatever URL is
                // stored under their key with an ACTION_VIEW intent.
                if (id == R.id.nav_my_income) {
                    startActivity(new Intent(HomeActivity.this, IncomeHistoryActivity.class));
                } else if (id == R.id.nav_how_to_earn) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(PrefUtils.getData(HomeActivity.this, "guide")));
                    startActivity(intent);
                } else if (id == R.id.nav_yt) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PrefUtils.getData(HomeActivity.this, "youtube"))));
                } else if (id == R.id.nav_telegram) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PrefUtils.getData(HomeActivity.this, "telegram"))));
                } else if (id == R.id.nav_settings) {
                    // Settings goes to the profile tab through the same pair of calls that the
                    // profile tab's click uses.
                    selectTab("1");
                    switchFragment("profile");
                } else if (id == R.id.nav_help) {
                    showSupportDialog();
                } else if (id == R.id.nav_logout) {

                    new AlertDialog.Builder(HomeActivity.this)
                            .setTitle("Logout")
                            .setIcon(R.drawable.ic_logout)
                            .setMessage("Are you sure you want to Logout?")
                            .setPositiveButton("Logout", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // All stored data is cleared before the splash screen is
                                    // relaunched, and finish() removes this screen so Back cannot
                                    // return to it.
                                    PrefUtils.clearAllData(HomeActivity.this);
                                    startActivity(new Intent(HomeActivity.this, SplashActivity.class));
                                    finish();
                                }
                            })
                            .setNegativeButton("Cancel", null)
                            .show();
                }
                // Runs for every item, so for logout the drawer closes while the confirm dialog is
                // still open.
                binding.drawerLayout.close();
                // Returning false leaves the tapped item unmarked as selected in the drawer.
                return false;
            }
        });
    }

    private void initialize() {
        click_anim = AnimationUtils.loadAnimation(this, R.anim.animation_click);
        popin_anim = AnimationUtils.loadAnimation(this, R.anim.animation_popin);

        fragmentManager = getSupportFragmentManager();
// Add HomeFragment first
        // After a recreation the manager has already restored the tabs, home among them, so home
        // is only added on a first start.
        homeFragment = fragmentManager.findFragmentByTag("home");
        if (homeFragment == null) {
            homeFragment = new HomeFragment();
            fragmentManager.beginTransaction()
                    .add(R.id.frameContainer, homeFragment, "home")
                    .commit();
        }
        // Home is added first and marked active so that switchFragment always has a fragment to
        // hide. A restored tab that is not hidden is the one shown, so it is the active one.
        activeFragment = homeFragment;
        // tags and tabs are parallel arrays: index i pairs a fragment tag with its tab key, for
        // example index 4 pairs "topUp" with "plus".
        String[] tags = {"home", "profile", "wallet", "team", "topUp"};
        String[] tabs = {"0", "1", "2", "3", "plus"};
        for (int i = 0; i < tags.length; i++) {
            Fragment restored = fragmentManager.findFragmentByTag(tags[i]);
            // A restored fragment that is not hidden was the one on screen, so it becomes active
            // and its tab is highlighted; if several match, the last in the list wins.
            if (restored != null && !restored.isHidden()) {
                activeFragment = restored;
                selectTab(tabs[i]);
            }
        }

        // Each tab click highlights its tab and then shows its fragment, using the same key and
        // tag pairs as the arrays above.
        binding.tabHome.setOnClickListener(view -> {
            selectTab("0");
            switchFragment("home");
        });

        binding.tabProfile.setOnClickListener(view -> {
            selectTab("1");
            switchFragment("profile");
        });
        binding.tabWallet.setOnClickListener(view -> {
            selectTab("2");
            switchFragment("wallet");
        });
        binding.tabTeam.setOnClickListener(view -> {
            selectTab("3");
            switchFragment("team");
        });
        binding.tabPlusBtn.setOnClickListener(view -> {
            selectTab("plus");
            switchFragment("topUp");
        });
    }

    /**
     * tag must be one of home, profile, wallet, team or topUp; only the last four are created
     * here, since home is added in initialize.
     */
    public void switchFragment(String tag) {
        Fragment fragment = fragmentManager.findFragmentByTag(tag);

        if (fragment == null) {
            if (tag.equals("profile")) {
                fragment = new ProfileFragment();
            } else if (tag.equals("team")) {
                fragment = new TeamFragment();
            } else if (tag.equals("topUp")) {
                fragment = new TopupFragment();
            } else if (tag.equals("wallet")) {
                fragment = new WalletFragment();
            }
            // Hiding the old fragment and adding the new one in one transaction keeps earlier tabs
            // in the manager, so their state survives tab switches.
            fragmentManager.beginTransaction()
                    .hide(activeFragment)
                    .add(R.id.frameContainer, fragment, tag)
                    .commit();
        } else {
            // Tapping the tab already shown hides and then shows the same fragment in one
            // transaction, so it stays visible.
            fragmentManager.beginTransaction()
                    .hide(activeFragment)
                    .show(fragment)
                    .commit();
        }

        // Updated at once although commit() runs later, so the next switch hides this fragment.
        activeFragment = fragment;
    }
    /**
     * Switches to the profile tab and then asks ProfileFragment to start adding a wallet address.
     */
    public void addWalletAddressCall() {
        // 1. Ensure the correct tab and fragment are visible
        selectTab("1"); // Highlight the profile tab
        switchFragment("profile"); // Switch to ProfileFragment

        // 2. Access the ProfileFragment after a short delay to ensure it's ready
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // The fragment is looked up by tag again after the delay, since a fragment added by
            // commit() may not be found at once; if it is still missing, the request is dropped
            // with only a log line.
            ProfileFragment profileFragment =
                    (ProfileFragment) getSupportFragmentManager().findFragmentByTag("profile");

            if (profileFragment != null) {
                // 3. Call handleWalletAdd()
                profileFragment.handleWalletAdd();
            } else {
                Log.e("HomeActivity", "ProfileFragment not found!");
            }
        }, 700); // Delay in milliseconds
    }

    public void openDrawer() {
        // START follows the layout direction, so the drawer opens from the left in left-to-right
        // layouts.
        binding.drawerLayout.openDrawer(GravityCompat.START);
    }


    /**
     * Every tab is first reset to icon-only, then the chosen one shows its title with popin_anim.
     * For "plus", the four tabs stay as icons and only the plus button animates. An unknown key
     * leaves all four as icons.
     */
    public void selectTab(String tab) {
        binding.imgHome.setVisibility(View.VISIBLE);
        binding.titleHome.setVisibility(View.GONE);
        binding.imgProfile.setVisibility(View.VISIBLE);
        binding.titleProfile.setVisibility(View.GONE);
        binding.imgWallet.setVisibility(View.VISIBLE);
        binding.titleWallet.setVisibility(View.GONE);
        binding.imgTeam.setVisibility(View.VISIBLE);
        binding.titleTeam.setVisibility(View.GONE);

        if (tab.equals("0")) {
            binding.imgHome.setVisibility(View.GONE);
            binding.titleHome.setVisibility(View.VISIBLE);
            binding.titleHome.startAnimation(popin_anim);
        } else if (tab.equals("1")) {
            binding.imgProfile.setVisibility(View.GONE);
            binding.titleProfile.setVisibility(View.VISIBLE);
            binding.titleProfile.startAnimation(popin_anim);
        } else if (tab.equals("2")) {
            binding.imgWallet.setVisibility(View.GONE);
            binding.titleWallet.setVisibility(View.VISIBLE);
            binding.titleWallet.startAnimation(popin_anim);
        } else if (tab.equals("3")) {
            binding.imgTeam.setVisibility(View.GONE);
            binding.titleTeam.setVisibility(View.VISIBLE);
            binding.titleTeam.startAnimation(popin_anim);
        } else if (tab.equals("plus")) {
            binding.tabPlusBtn.startAnimation(click_anim);
        }
    }

    public void showSupportDialog() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_support);

        if (dialog.getWindow() != null) {
            // The transparent window background lets the layout's own shape show, and the layout
            // fills the width while keeping its content height.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        TextView tvEmail = dialog.findViewById(R.id.tvEmail);
        TextView tvTelegram = dialog.findViewById(R.id.tvTelegram);
        Button btnEmail = dialog.findViewById(R.id.btnEmail);
        Button btnTelegram = dialog.findViewById(R.id.btnTelegram);

        // Both values are trimmed before use, so stray spaces stored with them do not reach the
        // text views or the links.
        String dataEmail = PrefUtils.getData(HomeActivity.this, "support_email").trim();
        String dataTelegram = PrefUtils.getData(HomeActivity.this, "support_telegram").trim();

        tvEmail.setText(dataEmail);
        // The handle is shown with an "@" prefix but the link uses the bare name, for example
        // "abc" shows "@abc" and opens telegram.me/abc.
        tvTelegram.setText("@" + dataTelegram);

        btnEmail.setOnClickListener(v -> {
            // ACTION_SENDTO with a mailto URI offers only apps that handle email, and the chooser
            // lets the user pick one.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:" + dataEmail));
            startActivity(Intent.createChooser(emailIntent, "Send Email"));
        });

        btnTelegram.setOnClickListener(v -> {
            String url = "https://www.telegram.me/" + dataTelegram;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        });

        dialog.show();
    }

    public void showReferToActivate() {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_refer);
        // Not cancelable, so Back and taps outside do not dismiss it; only the Refer Now button
        // closes it.
        dialog.setCancelable(false);

        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        TextView tvSubtitle = dialog.findViewById(R.id.tvSubtitle);
        Button btnReferNow = dialog.findViewById(R.id.btnReferNow);

        tvSubtitle.setText(PrefUtils.getData(HomeActivity.this, "refer_popup_msg"));

        btnReferNow.setOnClickListener(v -> {
            dialog.dismiss();
            // short delay
            new android.os.Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    selectTab("3");
                    switchFragment("team");
                }
            }, 500); // 500ms = 0.5 seconds
        });

        dialog.show();
    }

    public void reloadApp() {
        // Restarts from the splash screen and finishes this screen so it is not left in the back
        // stack.
        Intent intent = new Intent(HomeActivity.this, SplashActivity.class);
        startActivity(intent);
        finish();
    }


    @Override
    public void onBackPressed() {
        // Back from any tab other than home returns to home; leaving the screen happens only from
        // home.
        if (activeFragment != homeFragment) {
            selectTab("0");
            switchFragment("home");
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
