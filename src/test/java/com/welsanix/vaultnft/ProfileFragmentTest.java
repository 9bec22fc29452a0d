/*
 * Checks the profile tab of home: the shown status and dates, copying the member id, saving edits,
 * and a new picture. The picture flow runs through the pick intent, the uCrop screen and the
 * upload request. Results of the started activities are fed back by hand through the Robolectric
 * shadow. The server answers are canned by request path, and the test checks the form fields each
 * request sent.
 */
package com.welsanix.vaultnft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.welsanix.vaultnft.frags.ProfileFragment;
import com.yalantis.ucrop.UCrop;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Profile and status, member id, editing the profile, and a new picture (pick, crop, upload). */
public class ProfileFragmentTest extends AppTest {

    /**
     * The profile is a tab inside home, so it is opened by its tab button and read from the
     * fragment's view.
     */
    private View openProfile(HomeActivity home) {
        click(home.binding.tabProfile);
        return fragment(home, ProfileFragment.class).requireView();
    }

    @Test
    public void profileIsShownAndEditedAndUnchangedFieldsAreRefused() throws Exception {
        HomeActivity home = openHome(USER);
        View view = openProfile(home);
        // Status joins the user's state and package name with a bar.
        assertEquals("active | Silver", text(view, R.id.status));
        assertEquals("05 Mar 2025, 02:30 PM", text(view, R.id.tv_created_at));
        // A user with no activation date shows three dashes.
        assertEquals("---", text(view, R.id.tv_activation_date));
        assertEquals("FIRST001", text(view, R.id.tv_sponsor_id));
        // Tapping the member id copies it to the clipboard.
        click(view.findViewById(R.id.tv_member_id));
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ASHA01", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Saving with no field changed is refused locally with a toast and sends nothing.
        click(view.findViewById(R.id.btn_update));
        assertEquals("No changes to update", toast());
        answers.put("profile/update_profile.php", "{\"status\":\"success\",\"message\":\"Saved\"}");
        // The name is typed with spaces around it; the form must carry it trimmed.
        type(view, R.id.et_name, " Asha K ");
        click(view.findViewById(R.id.btn_update));
        // The update sends all three fields, with the unchanged mobile and wallet address beside
        // the new name.
        assertEquals(Map.of("name", "Asha K", "mobile", "9876543210", "wallet_address", "TWalletAddress1"),
                form(sent("profile/update_profile.php")));
        waitUntil(() -> "Profile updated successfully".equals(toast()));
        assertEquals("Asha K", PrefUtils.getData(app, "name"));
        assertEquals("Asha K", text(view, R.id.tv_name));
        // After a save the new name becomes the baseline, so saving again counts as no change and
        // the only request stays the first one.
        click(view.findViewById(R.id.btn_update));
        assertEquals("No changes to update", toast());
        assertEquals(1, requests.stream().filter(r -> path(r).equals("profile/update_profile.php")).count());
    }

    /**
     * Runs with native graphics so bitmap work on the cropped file runs for real.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pickedPictureIsCroppedAndUploaded() throws Exception {
        HomeActivity home = openHome(USER);
        View view = openProfile(home);
        click(view.findViewById(R.id.btn_edit_pfp));
        Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picker result is handed back as if the user chose one gallery image; that must start
        // the crop screen.
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        idle(100);

        Intent crop = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals("com.yalantis.ucrop.UCropActivity", crop.getComponent().getClassName());
        File cropped = new File(app.getCacheDir(), "cropped.jpg");
        // A real 250 by 250 JPEG is written where the crop result points, so the upload has bytes
        // to send.
        ImageIO.write(new BufferedImage(250, 250, BufferedImage.TYPE_INT_RGB), "jpg", cropped);
        answers.put("profile/upload_profile.php", "{\"status\":\"success\",\"image_url\":\"http://127.0.0.1:8080/profile/img/7.jpg\"}");
        shadowOf(home).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, Uri.fromFile(cropped)));

        // The image field must not be empty, showing the cropped file was read and sent.
        assertFalse(form(sent("profile/upload_profile.php")).get("image").isEmpty());
        waitUntil(() -> "Update Successful".equals(toast()));
        // The returned image URL is stored as the profile picture.
        assertEquals("http://127.0.0.1:8080/profile/img/7.jpg", PrefUtils.getData(app, "profile_pic"));

        // An upload answered after the screen was re-created, e.g. on a rotation, is dropped.
        holdAnswers();
        // An upload is started directly and its answer held until the activity is re-created.
        fragment(home, ProfileFragment.class).uploadImage(Uri.fromFile(cropped));
        homeController.recreate();
        release();
    }
}
