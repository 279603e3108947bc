/*
 * Drives the Me tab's edit-profile and feedback screens end to end and plays the device gallery by
 * answering the platform picker with freshly written JPEG files. openFromMe signs in, opens a row
 * of the Me tab and keeps the Me fragment in the field me, so the edit test can later check that
 * the saved name and address reach it. The tests share three helpers: pick answers the picker,
 * choose turns a wheel dialog and confirms it, and served downloads what the server kept so that
 * picture sizes can be checked. Each test closes its TestBackend in tearDown.
 */
package com.telrenix.talent.ui.account.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.telrenix.talent.R;
import com.telrenix.talent.TalentApp;
import com.telrenix.talent.TestBackend;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.account.ChatUserInfo;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.ui.FragmentContainerActivity;
import com.telrenix.talent.ui.MainActivity;
import com.telrenix.talent.ui.talent.CityAddressActivity;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.views.wheel.widget.WheelView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

@RunWith(RobolectricTestRunner.class)
public class PicturesTest {

    private final TestBackend backend = new TestBackend();
    /**
     * Set by openFromMe and null until then, so read it only after that call.
     */
    private Fragment me;

    @After
    public void tearDown() {
        backend.close();
    }

    /** Plays the device's gallery: answers the picker the screen started with n real JPEG files (width x height). */
    private static Intent pick(Activity activity, int n, int width, int height) throws IOException {
        // Takes the picker start off the activity's queue, so the screen must already have started
        // the picker for a result; if nothing was started, reading intent fails.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());
        ClipData clip = null;
        for (int i = 0; i < n; i++) {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Each file gets its own red-green mix, with green at 20 times the index, so the
            // files' pixels differ; for nine files the green reaches 160.
            bitmap.eraseColor(Color.rgb(200, 20 * i, 0));
            File file = File.createTempFile("gallery", ".jpg", activity.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // The first file creates the ClipData, and each later file is appended to it.
            if (clip == null) {
                clip = ClipData.newRawUri("", Uri.fromFile(file));
            } else {
                clip.addItem(new ClipData.Item(Uri.fromFile(file)));
            }
        }
        Intent result = new Intent();
        // A single picture comes back only as the intent's data and several only as ClipData, so
        // both ways a pick result can arrive are exercised.
        if (n == 1) {
            result.setData(clip.getItemAt(0).getUri());
        } else {
            result.setClipData(clip);
        }
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, result);
        // Returned so a test can read the picker's extras, such as the picture limit.
        return picker;
    }

    /** Opens a row of the Me tab, signed in, and returns the screen it starts. */
    private FragmentContainerActivity openFromMe(int row) {
        backend.signIn("13800000619");
        // The activity is built after signIn, so the Me tab starts with the signed-in account.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.bottom_tab4).performClick();
        // Idling lets the tab switch's fragment transaction run before the fragment is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // Tab fragments are tagged with their tab view id written as a string.
        me = main.getSupportFragmentManager().findFragmentByTag(R.id.bottom_tab4 + "");
        me.getView().findViewById(row).performClick();
        FragmentContainerActivity screen = TestBackend.startNext(FragmentContainerActivity.class);
        shadowOf(main).getNextStartedActivityForResult(); // that start is listed among those for a result too
        return screen;
    }

    private static Bitmap served(String url) throws IOException {
        // Fetches a URL the server returned and decodes it as a bitmap; any response other than
        // HTTP 200 fails, and try-with-resources closes the response.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            assertEquals(200, response.code());
            byte[] bytes = response.body().bytes();
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        }
    }

    /**
     * Works on the latest dialog shown, so the wheel dialog must be the last one opened; after
     * confirming, the looper is idled so the choice reaches the screen.
     */
    private static void choose(int wheel, int item) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((WheelView) dialog.findViewById(wheel)).setCurrentItem(item);
        dialog.findViewById(R.id.select_pop_confirm_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editProfileUploadsAvatarAndSaves() throws IOException {
        FragmentContainerActivity edit = openFromMe(R.id.imgEditUserInfo);
        backend.event(305);
        backend.event(87);
        backend.event(86);

        edit.findViewById(R.id.imgHead).performClick();
        // One 800 x 600 picture; the check at the end expects it served at 480 x 360, the same 4:3
        // shape scaled by 0.6.
        pick(edit, 1, 800, 600);
        // Waiting for the loading dialog to hide keeps the form input from overlapping the upload.
        Dialog loading = ShadowDialog.getLatestDialog();
        TestBackend.waitFor(() -> !loading.isShowing());

        ((EditText) edit.findViewById(R.id.edtName)).setText("Lena");
        edit.findViewById(R.id.radio2).performClick();
        edit.findViewById(R.id.txtSelectBirthday).performClick();
        // Picks index 40 of the year wheel; the assertion below expects that to be the year thirty
        // years before the current one.
        choose(R.id.select_year_wheel, 40);
        String birthday = ((TextView) edit.findViewById(R.id.txtBirthday)).getText().toString();
        assertTrue(birthday, birthday.startsWith((Calendar.getInstance().get(Calendar.YEAR) - 30) + "-"));
        edit.findViewById(R.id.txtSelectCityInfo).performClick();
        choose(R.id.select_data_wheel, 1);
        // The chosen block, and later the country, are read back from the form instead of being
        // fixed, so the test does not depend on the backend's list contents.
        String block = ((TextView) edit.findViewById(R.id.txtCityInfo)).getText().toString();
        edit.findViewById(R.id.txtSelectCountry).performClick();
        CityAddressActivity countries = TestBackend.startNext(CityAddressActivity.class);
        RecyclerView list = countries.findViewById(R.id.recyclerview3);
        // Rows bind asynchronously, so the test waits for the first row's holder before clicking
        // it.
        TestBackend.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        String country = ((TextView) edit.findViewById(R.id.txtCountry)).getText().toString();
        ((EditText) edit.findViewById(R.id.edtIdCard)).setText("E12345678");

        // Earlier events are dropped so that the events awaited after Save come from saving.
        backend.events.clear();
        edit.findViewById(R.id.txtSave).performClick();
        backend.event(308);
        backend.event(1034);
        // The screen is already closing after these two events, and the account is checked only
        // after the next one.
        assertTrue(edit.isFinishing());
        backend.event(5);
        ChatUserInfo saved = SharedPreferenceHelper.getAccountInfo(TalentApp.getInstance());
        assertEquals("Lena", saved.name);
        // Choosing radio2 stores sex as 2.
        assertEquals(2, saved.sex);
        assertEquals(birthday, saved.birthday);
        assertEquals(block, saved.blockName);
        assertEquals(country, saved.countryName);
        assertEquals("E12345678", saved.certificateNo);
        assertEquals("Lena", ((TextView) me.getView().findViewById(R.id.txtName)).getText().toString());
        assertEquals(block, ((TextView) me.getView().findViewById(R.id.txtAddress)).getText().toString());
        // The stored avatar URL is fetched from the test server to check the size it kept.
        Bitmap avatar = served(saved.avatar);
        assertEquals(480, avatar.getWidth());
        assertEquals(360, avatar.getHeight());
    }

    @Test
    public void feedbackWithPicturesIsKept() throws IOException {
        FragmentContainerActivity feedback = openFromMe(R.id.rlytFeedback);
        backend.event(305);
        // The type list from the event's StatusMsg is parsed with AccountModelImpl, so the name
        // and code expected at index 1 match wheel item 1.
        String types = ((StatusMsg) backend.event(117).getObj()).getData();
        feedback.findViewById(R.id.txtSelectType).performClick();
        choose(R.id.select_data_wheel, 1);
        assertEquals(AccountModelImpl.getInstance().parseFeedbackBeanList(types).get(1).name,
                ((TextView) feedback.findViewById(R.id.txtFeedback)).getText().toString());
        ((EditText) feedback.findViewById(R.id.edtFeedback)).setText("The map opens slowly");
        ((EditText) feedback.findViewById(R.id.edtPhone)).setText(" 13900002201 ");
        // The counter shows characters typed against a limit of 200, and "The map opens slowly" is
        // 20 characters long.
        assertEquals("20/200", ((TextView) feedback.findViewById(R.id.txtnum)).getText().toString());

        RecyclerView pictures = feedback.findViewById(R.id.content_rv_pic);
        // With no pictures, position 0 is the add cell, which starts the picker.
        pictures.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Two 2600 x 100 pictures; the picker must have been asked for at most 9.
        assertEquals(9, pick(feedback, 2, 2600, 100).getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 0));
        // Three items after the pick: the two pictures plus the add cell, which stays last.
        TestBackend.waitFor(() -> pictures.getAdapter().getItemCount() == 3 && pictures.findViewHolderForAdapterPosition(2) != null);
        // Taps the delete control of the first picture; after the event the list is back to one
        // picture plus the add cell.
        pictures.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_message_second).performClick();
        backend.event(1040);
        TestBackend.waitFor(() -> pictures.getAdapter().getItemCount() == 2);

        feedback.findViewById(R.id.txtSubmit).performClick();
        // The submit result arrives as event 118 and must report success.
        assertTrue(((StatusMsg) backend.event(118).getObj()).isSuccess());
        assertEquals(feedback.getString(R.string.main_tab_str246), ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
        JSONObject kept = JSON.parseObject(TestBackend.server().lastFeedback());
        assertEquals("The map opens slowly", kept.getString("content"));
        assertEquals(AccountModelImpl.getInstance().parseFeedbackBeanList(types).get(1).value, kept.getString("dictCode"));
        // The spaces typed around the phone number are trimmed before it is sent.
        assertEquals("13900002201", kept.getString("phone"));
        // Only the picture left after the delete is kept.
        assertEquals(1, kept.getJSONArray("coverImgList").size());
        Bitmap picture = served(kept.getJSONArray("coverImgList").getJSONObject(0).getString("url"));
        // The 2600-wide picture is expected at 1280 wide with its shape kept: 100 x 1280 / 2600 is
        // about 49.2, stored as 49.
        assertEquals(1280, picture.getWidth());
        assertEquals(49, picture.getHeight());
    }

    @Test
    public void feedbackRefusesBlankTextAndATenthPicture() throws IOException {
        FragmentContainerActivity feedback = openFromMe(R.id.rlytFeedback);
        backend.event(305);
        // The last kept feedback before the test, compared at the end to show that nothing new was
        // stored.
        String before = TestBackend.server().lastFeedback();
        ((EditText) feedback.findViewById(R.id.edtFeedback)).setText("   ");
        feedback.findViewById(R.id.txtSubmit).performClick();
        // Text of spaces only counts as blank and is refused with a toast.
        assertEquals(feedback.getString(R.string.main_tab_str244), ShadowToast.getTextOfLatestToast());

        RecyclerView pictures = feedback.findViewById(R.id.content_rv_pic);
        pictures.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Nine small pictures fill the limit.
        pick(feedback, 9, 40, 30);
        // Ten items: nine pictures, with the add cell at position 9.
        TestBackend.waitFor(() -> pictures.getAdapter().getItemCount() == 10 && pictures.findViewHolderForAdapterPosition(9) != null);
        pictures.findViewHolderForAdapterPosition(9).itemView.performClick();
        // The tenth slot is refused with a toast naming the limit of 9, and no picker is started.
        assertEquals(String.format(feedback.getString(R.string.main_tab_str90), "9"), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(feedback).getNextStartedActivityForResult());
        // No event of type 118 was recorded, so neither refusal reached a submit.
        assertTrue(backend.events.stream().noneMatch(e -> e.getType() == 118));
        assertEquals(before, TestBackend.server().lastFeedback());
    }
}
