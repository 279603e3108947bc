/*
 * Robolectric tests that drive the service screens against a TestBackend: the search tab's three
 * linked lists, matter details, the application form with a document photo, the enterprise and
 * popular service lists, the guide profile and the country picker. Static helpers open a fragment
 * screen the way the app does, read texts from views, tap a view and then advance the main looper,
 * and answer wheel dialogs, the country picker and the device's image picker. Most steps follow
 * one order: trigger a screen, wait for the backend event it needs through backend.event, let the
 * looper settle, then read views or pop the next started intent. The test registers itself on
 * EventBus, collects the exceptions that subscribers throw, and fails in tearDown if any were
 * caught.
 */
package com.telrenix.talent.ui.talent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telrenix.talent.R;
import com.telrenix.talent.TalentApp;
import com.telrenix.talent.TestBackend;
import com.telrenix.talent.entity.account.CountryBean;
import com.telrenix.talent.entity.talent.OrderItemBean;
import com.telrenix.talent.entity.html.HMapLocationBean;
import com.telrenix.talent.mode.person.impl.LoginModelImpl;
import com.telrenix.talent.mode.talent.impl.TalentModelImpl;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.ui.BrowserActivity;
import com.telrenix.talent.ui.FragmentContainerActivity;
import com.telrenix.talent.ui.MainActivity;
import com.telrenix.talent.ui.MapViewActivity;
import com.telrenix.talent.ui.PhotoViewActivity;
import com.telrenix.talent.ui.factory.ActivityFactoryImpl;
import com.telrenix.talent.utils.FileUtils;
import com.telrenix.talent.utils.FragmentUtil;
import com.telrenix.talent.views.wheel.widget.WheelView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** The service search tab, details, application, service lists, guide and country picker. */
@RunWith(RobolectricTestRunner.class)
public class ServiceMattersTest {

    /**
     * A fresh backend for each test instance, which JUnit creates once per test; it is closed in
     * tearDown.
     */
    private final TestBackend backend = new TestBackend();
    /** Exceptions thrown in the screens' event handlers, which EventBus would only log. */
    private final List<Throwable> faults = new ArrayList<>();

    @Before
    public void setUp() {
        // Once registered, this test receives the SubscriberExceptionEvent that EventBus posts
        // when a subscriber throws, so a crash in a screen's handler can fail the test instead of
        // only being logged.
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onFault(SubscriberExceptionEvent event) {
        // Faults are only collected here; the check runs after the test, in tearDown.
        faults.add(event.throwable);
    }

    @After
    public void tearDown() {
        // The backend is closed before the check, so it is closed even when the assertion fails;
        // the list of faults becomes the failure message.
        backend.close();
        assertTrue(faults.toString(), faults.isEmpty());
    }

    /** Opens a fragment screen as the app does (FragmentUtil) and returns its host. */
    static FragmentContainerActivity open(Class<? extends Fragment> type, String id) {
        // "BUNDLE_DATA_ID" is the key the screens read their id from, which idOf reads back.
        Bundle bundle = new Bundle();
        bundle.putString("BUNDLE_DATA_ID", id);
        // The start goes through the application context, so startNext picks up the
        // FragmentContainerActivity that FragmentUtil launched.
        FragmentUtil.startFragment(TalentApp.getInstance(), type.getName(), bundle);
        return TestBackend.startNext(FragmentContainerActivity.class);
    }

    static View view(Activity host) {
        // The host must be a FragmentContainerActivity with a fragment in its container; otherwise
        // the cast throws or the lookup gives null.
        return ((FragmentContainerActivity) host).getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView();
    }

    static String text(View root, int id) {
        // The view under the id must be a TextView; the text is returned as a String so it can be
        // compared.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Lets the screen settle: replies, layout, animations (ButterKnife also takes one tap per frame). */
    static void settle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void click(View view) {
        // The 100 ms settle after each click lets the next click land on a later frame, so two
        // taps in a row are both handled.
        view.performClick();
        settle(100);
    }

    static Intent next() {
        // Pops the next intent the application started; it is null if nothing was started, which
        // the permission check in the details test relies on.
        return shadowOf(TalentApp.getInstance()).getNextStartedActivity();
    }

    static String fragmentOf(Intent intent) {
        // FRAGMENT_NAME holds the class name of the fragment the intent opens, which the tests
        // compare with Class.getName().
        return intent.getStringExtra(FragmentContainerActivity.FRAGMENT_NAME);
    }

    static String idOf(Intent intent) {
        // Reads the id back from the same argument bundle that open fills in.
        return intent.getBundleExtra(FragmentContainerActivity.FRAGMENT_ARGS).getString("BUNDLE_DATA_ID");
    }

    /** Moves a wheel of the dialog shown last by the given number of items and confirms it. */
    static void pick(int wheel, int move) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelView w = dialog.findViewById(wheel);
        // The move is relative to the current item, so a negative count moves to earlier items,
        // such as earlier years on a year wheel.
        w.setCurrentItem(w.getCurrentItem() + move);
        click(dialog.findViewById(R.id.select_pop_confirm_button));
    }

    /** Taps the view that opens the country picker, and there the country in that row. */
    static void pickCountry(View tap, int row) {
        click(tap);
        // The picker is a separate CityAddressActivity; its list fills after a backend reply, so
        // the tap waits until the list holds more than row children.
        RecyclerView list = TestBackend.startNext(CityAddressActivity.class).findViewById(R.id.recyclerview3);
        TestBackend.waitFor(() -> list.getChildCount() > row);
        click(list.getChildAt(row));
    }

    /** The device's picker, which the screen opened for a result, answers with a small image file. */
    static void answerPicker(Activity host) throws Exception {
        // Fails unless the screen asked the system photo picker for a result.
        Intent picker = shadowOf(host).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_PICK_IMAGES, picker.getAction());
        File photo = new File(host.getCacheDir(), "document.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 300 by 200 bitmap, written as a PNG at quality 100 into the host's cache
            // directory, stands in for the user's photo.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker's answer comes back as RESULT_OK with the file's Uri as the data, the same
        // path a real pick would take.
        shadowOf(host).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
    }

    @Test
    public void searchTabListsCategoriesSelectsAndRefreshes() {
        // setup() runs the activity through create, start and resume; the controller is kept so a
        // new intent can be delivered later.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        click(main.findViewById(R.id.bottom_tab1));
        // The tab needs both replies, 583 and then 17, before its lists can be read.
        backend.event(583);
        backend.event(17);
        settle(100);
        // The tab fragment's tag is the tab's view id turned into a string.
        View tab = main.getSupportFragmentManager().findFragmentByTag(R.id.bottom_tab1 + "").getView();
        RecyclerView left = tab.findViewById(R.id.recycler_view_left);
        RecyclerView center = tab.findViewById(R.id.recycler_view_center);
        RecyclerView right = tab.findViewById(R.id.recycler_view_right);
        // ten categories: four on the left, nine in the centre until it is expanded; the first one's matters on the right
        assertEquals(4, left.getChildCount());
        assertEquals("出入境", text(left.getChildAt(0), R.id.txtName));
        assertEquals(9, center.getChildCount());
        assertEquals("外国人工作许可", text(right.getChildAt(0), R.id.txtName));
        // txtDwon1 expands the centre list to all ten categories and shows txtDwon2, which
        // collapses it back to nine.
        click(tab.findViewById(R.id.txtDwon1));
        assertEquals(10, center.getChildCount());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.txtDwon2).getVisibility());
        click(tab.findViewById(R.id.txtDwon2));
        assertEquals(9, center.getChildCount());

        // Selecting the second centre category refills the right list with that category's
        // matters.
        click(center.getChildAt(1));
        assertEquals("高层次人才认定", text(right.getChildAt(0), R.id.txtName));
        click(right.getChildAt(0));
        // A tap on a matter opens its details, with the matter id in the arguments.
        Intent details = next();
        assertEquals(TalentDetailsFragment.class.getName(), fragmentOf(details));
        assertEquals("2001", idOf(details));
        // a category link reaches the tab through MainActivity (1053)
        controller.newIntent(new Intent(main, MainActivity.class).putExtra("BUNDLE_DATA_TYPE", 0).putExtra("BUNDLE_DATA_ID", "3"));
        // The longer wait gives MainActivity time to pass the new intent on to the tab before the
        // right list is read.
        settle(1100);
        assertEquals("子女入学咨询", text(right.getChildAt(0), R.id.txtName));
        // ad 5 opens its link, the details of 1002
        click(tab.findViewById(R.id.imgZn));
        assertEquals("1002", idOf(next()));

        // Clearing the recorded events means that the 583 awaited after the refresh can only come
        // from the refresh itself.
        backend.events.clear();
        ((SmartRefreshLayout) tab.findViewById(R.id.refreshLayout)).autoRefresh();
        settle(1000);
        backend.event(583);
    }

    @Test
    public void detailsShowTheMatterAndItsActions() {
        backend.signIn("13800000001");
        FragmentContainerActivity host = open(TalentDetailsFragment.class, "1001");
        // The details screen fills in only after reply 584.
        backend.event(584);
        View v = view(host);
        assertEquals("外国人工作许可", text(v, R.id.txtName));
        // The legal limit is shown as the number of days followed by a unit string from resources.
        assertEquals("20" + host.getString(R.string.main_tab_str258), text(v, R.id.txtFinishLegalDay));
        assertEquals("热门", text(((ViewGroup) v.findViewById(R.id.llytTag)).getChildAt(1), R.id.txtTag));
        View place = ((ViewGroup) v.findViewById(R.id.llytAddress)).getChildAt(0);
        assertEquals("福田人才服务中心", text(place, R.id.txtPlaceName));
        assertEquals("免费", text(((ViewGroup) v.findViewById(R.id.llytSfContent)).getChildAt(0), R.id.txtItem2));
        View form = ((ViewGroup) v.findViewById(R.id.llytShenBanContent)).getChildAt(1);
        assertEquals("工作许可申请表", text(form, R.id.txtContent));

        click(v.findViewById(R.id.imgFavorite));
        backend.event(566);
        ImageView favourite = v.findViewById(R.id.imgFavorite);
        // After reply 566 the favourite icon must be drawn from the pressed collection resource.
        assertEquals(R.mipmap.icon_talent_collection_press, shadowOf(favourite.getDrawable()).getCreatedFromResId());

        // without the storage permission the sample asks for it first
        click(form.findViewById(R.id.imgYangBiao));
        // Without the permissions, the first tap on the sample starts no activity.
        assertNull(next());
        // Once these three permissions are granted, the same tap opens PhotoViewActivity with the
        // sample's URL first in the list.
        shadowOf(TalentApp.getInstance()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(form.findViewById(R.id.imgYangBiao));
        Intent photos = next();
        assertEquals(PhotoViewActivity.class.getName(), photos.getComponent().getClassName());
        assertTrue(photos.getStringArrayListExtra("image_url_list").get(0).endsWith("/sample2.png"));
        click(place.findViewById(R.id.txtOfficeTel));
        // Tapping the office phone starts an intent whose data is a tel: URI of that number.
        assertEquals("tel:0755-88880001", next().getDataString());
        click(place.findViewById(R.id.txtAddress));
        Intent map = next();
        assertEquals(MapViewActivity.class.getName(), map.getComponent().getClassName());
        // The map screen gets the place as a serializable HMapLocationBean; its latitude must
        // match within 1e-6.
        assertEquals(22.5431, ((HMapLocationBean) map.getSerializableExtra("BUNDLE_DATA")).lat, 1e-6);
        click(form.findViewById(R.id.txtFj));
        // Tapping the attachment downloads it: the test waits for the toast with string
        // main_tab_str392 and then expects a non-empty file under FileUtils.getRootPath().
        TestBackend.waitFor(() -> host.getString(R.string.main_tab_str392).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(new File(FileUtils.getRootPath(), "sample1.png").length() > 0);
        click(v.findViewById(R.id.btnHandle));
        assertEquals(TalentHandleFragment.class.getName(), fragmentOf(next()));

        // a matter that can also be handled online asks where (BlPopWin)
        backend.events.clear();
        // Events were cleared above, so this 584 reply belongs to matter 2001.
        View online = view(open(TalentDetailsFragment.class, "2001"));
        backend.event(584);
        click(online.findViewById(R.id.btnHandle));
        // rlytBl1 opens BrowserActivity; tapping the button again and choosing rlytBl2 starts a
        // screen with the matter id 2001 instead.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rlytBl1));
        assertEquals(BrowserActivity.class.getName(), next().getComponent().getClassName());
        click(online.findViewById(R.id.btnHandle));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rlytBl2));
        assertEquals("2001", idOf(next()));
    }

    @Test
    public void applicationWithDocumentPhotoIsSubmitted() throws Exception {
        String token = backend.signIn("13800000002");
        // The profile is saved through accountChange and reply 308 before the form opens.
        LoginModelImpl.getInstance().accountChange(token, "李雷", "", "1", "1990-05-12", "", "", "", "", "", "C12345678", "");
        backend.event(308);
        shadowOf(TalentApp.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        FragmentContainerActivity host = open(TalentHandleFragment.class, "1001");
        // The form needs replies 305 and 117 before its views are used.
        backend.event(305);
        backend.event(117);
        View v = view(host);
        pickCountry(v.findViewById(R.id.txtSelectCountry), 0);
        assertEquals("澳大利亚", text(v, R.id.txtCountry));
        click(v.findViewById(R.id.txtStartTime));
        // The start year moves back one and the end year forward four, so as long as both dates
        // share one format, the start text sorts before the end text.
        pick(R.id.select_year_wheel, -1);
        click(v.findViewById(R.id.txtEndTime));
        pick(R.id.select_year_wheel, 4);
        assertTrue(text(v, R.id.txtStartTime).compareTo(text(v, R.id.txtEndTime)) < 0);

        // the document photo: its type, the device's picker, compression, upload, recognition
        click(v.findViewById(R.id.imgShibie));
        // One step on the type wheel picks the second document type in the list.
        pick(R.id.select_data_wheel, 1);
        answerPicker(host);
        // After reply 560 the photo area must be visible and the name, birthday and document
        // number fields filled.
        backend.event(560);
        settle(100);
        assertEquals(View.VISIBLE, v.findViewById(R.id.rlytPic).getVisibility());
        assertEquals("李雷", text(v, R.id.edtSecoundName));
        assertEquals("1990-05-12", text(v, R.id.txtBirthday));
        assertEquals("C12345678", text(v, R.id.edtIdCard));
        click(v.findViewById(R.id.imgOrc));
        // Tapping the thumbnail opens the viewer on the uploaded image, whose path contains
        // "/certificateImg/".
        assertTrue(next().getStringArrayListExtra("image_url_list").get(0).contains("/certificateImg/"));

        ((EditText) v.findViewById(R.id.edtEmail)).setText("li@example.com");
        ((EditText) v.findViewById(R.id.edtFirstName)).setText("Okafor");
        click(v.findViewById(R.id.btnHandle));
        backend.event(585);
        // After reply 585 a successful submission closes the form and starts a result screen; its
        // text joins the surname and the given name with no space.
        assertTrue(host.isFinishing());
        String shown = text(view(TestBackend.startNext(FragmentContainerActivity.class)), R.id.txt_handle_detail);
        assertTrue(shown, shown.contains("外国人工作许可") && shown.contains("li@example.com") && shown.contains("Okafor李雷"));
        // The order list is requested, and the StatusMsg data of reply 564 is parsed; the first
        // stored order must keep the surname and the given name in separate fields.
        TalentModelImpl.getInstance().getMyOrderServiceMatterList(token, 0, 1, 10);
        OrderItemBean stored = TalentModelImpl.getInstance()
                .parseOrderItemListBean(((StatusMsg) backend.event(564).getObj()).getData()).list.get(0);
        assertEquals("Okafor", stored.lastName);
        assertEquals("李雷", stored.name);
    }

    @Test
    public void applicationNeedsTheNameAndShowsTheRefusal() throws Exception {
        String token = backend.signIn("13800000003");
        LoginModelImpl.getInstance().accountChange(token, "韩梅梅", "", "2", "", "", "", "", "", "", "", "");
        backend.event(308);
        shadowOf(TalentApp.getInstance()).grantPermissions(Manifest.permission.CAMERA);
        // Id 9999 is a matter that the backend refuses when the form is submitted.
        FragmentContainerActivity host = open(TalentHandleFragment.class, "9999");
        backend.event(305);
        backend.event(117);
        View v = view(host);
        click(v.findViewById(R.id.btnHandle));
        // With required fields empty, submitting only shows the main_tab_str260 toast, and no 585
        // event is recorded.
        assertEquals(host.getString(R.string.main_tab_str260), ShadowToast.getTextOfLatestToast());
        assertFalse(backend.events.stream().anyMatch(e -> e.getType() == 585));

        // a passport photo's recognition (561) gives the name and sex
        click(v.findViewById(R.id.imgShibie));
        // Item 0 of the type wheel is kept, which here is the passport.
        pick(R.id.select_data_wheel, 0);
        answerPicker(host);
        backend.event(561);
        settle(100);
        assertEquals("韩梅梅", text(v, R.id.edtSecoundName));
        // The recognized sex selects radio2.
        assertTrue(((RadioButton) v.findViewById(R.id.radio2)).isChecked());
        ((EditText) v.findViewById(R.id.edtEmail)).setText("han@example.com");
        pickCountry(v.findViewById(R.id.txtSelectCountry), 1);
        click(v.findViewById(R.id.btnHandle));
        backend.event(585);
        // A refusal also opens the result screen, this time with the backend's message, but the
        // form stays open so the user can correct it.
        Activity fail = TestBackend.startNext(FragmentContainerActivity.class);
        assertEquals("办理事项不存在", text(view(fail), R.id.txt_handle_detail));
        assertFalse(host.isFinishing());
    }

    @Test
    public void enterpriseAndPopularServicesOpenTheirLinks() {
        ActivityFactoryImpl.getInstance().createActivity(TalentApp.getInstance(), "talent://enterpriseServices", "");
        View enterprise = view(TestBackend.startNext(FragmentContainerActivity.class));
        backend.event(259);
        settle(100);
        RecyclerView sections = enterprise.findViewById(R.id.content_rv);
        // The second section's inner list holds its entries; the first of them has link type 2.
        assertEquals("融资", text(sections.getChildAt(1), R.id.txtTitle));
        // an entry of link type 2 opens its out links
        click(((RecyclerView) sections.getChildAt(1).findViewById(R.id.content_rv)).getChildAt(0));
        View outLink = view(TestBackend.startNext(FragmentContainerActivity.class));
        assertEquals("融资对接平台", text(outLink, R.id.txtAppName));
        // The out-link screen shows this one app, and its list of further links is hidden.
        assertEquals(View.GONE, outLink.findViewById(R.id.llytContent).getVisibility());
        click(outLink.findViewById(R.id.btnHandle));
        // The handle button starts an intent whose BUNDLE_DATA is the app's web link.
        assertTrue(next().getStringExtra("BUNDLE_DATA").startsWith("https://appweb.portal.example/finance"));

        // Clearing the events lets this screen's own 259 reply be awaited.
        backend.events.clear();
        ActivityFactoryImpl.getInstance().createActivity(TalentApp.getInstance(), "talent://talent://popularServices", "");
        View popular = view(TestBackend.startNext(FragmentContainerActivity.class));
        backend.event(259);
        settle(100);
        // The services sit in the inner list of the first section.
        RecyclerView services = ((RecyclerView) popular.findViewById(R.id.content_rv)).getChildAt(0).findViewById(R.id.content_rv);
        click(services.getChildAt(0));
        // The first service opens matter details with id 1001; the third opens a screen that lists
        // further links, each with its own handle button.
        assertEquals("1001", idOf(next()));
        click(services.getChildAt(2));
        View links = view(TestBackend.startNext(FragmentContainerActivity.class));
        assertEquals("社保查询", text(links, R.id.txtAppName));
        View second = ((ViewGroup) links.findViewById(R.id.llytContent)).getChildAt(0);
        assertEquals("公积金查询", text(second, R.id.txtAppName));
        click(second.findViewById(R.id.btnHandle));
        assertTrue(next().getStringExtra("BUNDLE_DATA").startsWith("https://appweb.portal.example/query/fund"));
    }

    @Test
    public void guideSavesTheProfileThenRecommendsByPurpose() {
        backend.signIn("13800000004");
        ActivityFactoryImpl.getInstance().createActivity(TalentApp.getInstance(), "talent://guideToShenzhen", "");
        FragmentContainerActivity host = TestBackend.startNext(FragmentContainerActivity.class);
        // The guide screen needs replies 568 and 147 before use.
        backend.event(568);
        backend.event(147);
        View v = view(host);
        // The recommendations stay hidden until the profile has been submitted.
        assertEquals(View.GONE, v.findViewById(R.id.llytDownContent).getVisibility());
        click(v.findViewById(R.id.rlytSelectSex));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rlyt_nv));
        click(v.findViewById(R.id.rlytSelectBirthday));
        // The birthday is moved 30 years back on the year wheel.
        pick(R.id.select_year_wheel, -30);
        click(v.findViewById(R.id.rlytSelectLsmd));
        pick(R.id.select_data_wheel, 0);
        pickCountry(v.findViewById(R.id.rlytSelctCountry), 0);
        click(v.findViewById(R.id.rlytMdd));
        // The destination dialog's title is the service centre, and its first item gives the
        // district name.
        assertEquals("福田人才服务中心", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.select_pop_title_textView));
        pick(R.id.select_data_wheel, 0);
        assertEquals("福田区", text(v, R.id.txtMdd));

        click(v.findViewById(R.id.btnSubmit));
        // Submitting triggers this chain of replies, all of which must arrive before the lower
        // part shows.
        backend.event(308);
        backend.event(5);
        backend.event(567);
        backend.event(17);
        backend.event(577);
        backend.event(579);
        settle(100);
        assertEquals(View.VISIBLE, v.findViewById(R.id.llytDownContent).getVisibility());
        // The purpose shown is the first item of the purpose wheel.
        assertEquals("就业", text(v, R.id.txtLsmd));
        assertEquals("外国人居留许可", text(((ViewGroup) v.findViewById(R.id.llytAffairsContent)).getChildAt(1), R.id.txtName));
        assertEquals("外国人来深工作须知", text(((ViewGroup) v.findViewById(R.id.llytLsishenContentService)).getChildAt(0), R.id.txtTitle));
        assertEquals("国际人才交流沙龙", text(((ViewGroup) v.findViewById(R.id.llytActivityContent)).getChildAt(0), R.id.txtTitle));
        // ad 7 leads to its category on the search tab
        click(v.findViewById(R.id.imgServiceItem1));
        // The guide's ad opens MainActivity with category id 2, which the search tab then selects.
        Intent tab = next();
        assertEquals(MainActivity.class.getName(), tab.getComponent().getClassName());
        assertEquals("2", tab.getStringExtra("BUNDLE_DATA_ID"));
    }

    @Test
    public void countryPickerSortsIndexesAndReturnsTheCountry() {
        // setup() creates and resumes the picker; the country list comes from reply 87.
        CityAddressActivity picker = Robolectric.buildActivity(CityAddressActivity.class).setup().get();
        backend.event(87);
        settle(100);
        RecyclerView list = picker.findViewById(R.id.recyclerview3);
        LinearLayoutManager rows = (LinearLayoutManager) list.getLayoutManager();
        // by initials, each letter heading on the first row of its run
        assertEquals("A", text(list.getChildAt(0), R.id.txt_zm));
        assertEquals("澳大利亚", text(list.getChildAt(0), R.id.txt_tab));
        // Row 17 is not yet laid out, because the list starts at the top.
        assertNull(rows.findViewByPosition(17));
        // the send icon shows the countries whose name holds the text, and all of them for none
        EditText search = picker.findViewById(R.id.mSearchText);
        search.setText("日本");
        click(picker.findViewById(R.id.img_send));
        // Searching for one name leaves one matching row, and an empty search brings back all 18.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("日本", text(list.getChildAt(0), R.id.txt_tab));
        search.setText("");
        click(picker.findViewById(R.id.img_send));
        assertEquals(18, list.getAdapter().getItemCount());

        View index = picker.findViewById(R.id.indexBar);
        // The touch lands halfway down the 26th of 27 equal bands of the bar's height; for a bar
        // 540 px tall that is y = 510, and the test expects this band to scroll the list to the Z
        // run.
        float z = index.getHeight() * 25.5f / 27;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point make a tap on the index bar, not a drag.
        index.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, z, 0));
        index.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 5, z, 0));
        settle(100);
        View china = rows.findViewByPosition(17);
        assertEquals("中国", text(china, R.id.txt_tab));
        assertEquals("Z", text(china, R.id.txt_zm));
        // Only the first row of a letter's run shows its heading, so the row just before China has
        // its heading hidden.
        assertEquals(View.GONE, rows.findViewByPosition(16).findViewById(R.id.txt_zm).getVisibility());
        click(china);
        // Choosing a row posts event 1048 carrying the chosen CountryBean, and the picker then
        // finishes.
        assertEquals("CN", ((CountryBean) backend.event(1048).getObj()).code);
        assertTrue(picker.isFinishing());
    }
}
