/*
 * Drives the account screens through FragmentUtil into a FragmentContainerActivity, with
 * TestBackend answering the requests: code and password login, registration with its follow-up
 * info form, password, mobile and email changes, the Me tab, settings, and the about and agreement
 * texts. Each test opens a screen with open(), fills fields with type() and presses with click().
 * Where a reply has to arrive first, it calls backend.event(n) before reading
 * SharedPreferenceHelper, the latest toast or the host's finishing state. Login state is read from
 * the app's shared preferences, which signIn and the screens under test write.
 */
package com.telrenix.talent.ui.account.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telrenix.talent.R;
import com.telrenix.talent.TalentApp;
import com.telrenix.talent.TestBackend;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.account.ChatUserInfo;
import com.telrenix.talent.mode.account.impl.AccountModelImpl;
import com.telrenix.talent.mode.person.impl.LoginModelImpl;
import com.telrenix.talent.ui.BrowserActivity;
import com.telrenix.talent.ui.FragmentContainerActivity;
import com.telrenix.talent.ui.WebViewActvity;
import com.telrenix.talent.ui.talent.CityAddressActivity;
import com.telrenix.talent.utils.FragmentUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.telrenix.talent.utils.observer.EventMainBean;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The account screens in the FragmentUtil host, against the back-end stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * JUnit builds a new instance for each test method, so each test gets its own TestBackend,
     * which tearDown closes.
     */
    private final TestBackend backend = new TestBackend();
    /**
     * The application singleton serves as context for FragmentUtil, string lookups and preference
     * reads.
     */
    private final TalentApp app = TalentApp.getInstance();

    @After
    public void tearDown() {
        backend.close();
    }

    /**
     * Takes the next started FragmentContainerActivity and casts the fragment in its
     * fragment_container. A different fragment type fails with ClassCastException.
     */
    private static <T extends Fragment> T shown(Class<T> type) {
        FragmentContainerActivity host = TestBackend.startNext(FragmentContainerActivity.class);
        return type.cast(host.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    private <T extends Fragment> T open(Class<T> type, int dataType) {
        Bundle args = new Bundle();
        args.putInt("BUNDLE_DATA_TYPE", dataType);
        // A dataType of 0 passes null arguments, so the screen gets no BUNDLE_DATA_TYPE at all.
        // Any other value, such as 2 for ForgetFragment in changePasswordFromSettings, is put
        // under that key.
        FragmentUtil.startFragment(app, type.getName(), dataType == 0 ? null : args);
        return shown(type);
    }

    private static void type(Fragment f, int id, String text) {
        ((EditText) f.getView().findViewById(id)).setText(text);
    }

    private static void click(Fragment f, int id) {
        f.getView().findViewById(id).performClick();
        // Idling runs what the click posted, such as toasts and fragment transactions, before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void toast(int id) {
        // Only the newest toast is compared, so each check has to follow the click that raised its
        // toast.
        assertEquals(TalentApp.getInstance().getString(id), ShadowToast.getTextOfLatestToast());
    }

    private static String code(String account) {
        // Returns null when no code was sent to the account; codeLoginChecksItsInput and
        // changeEmailWantsAnEmail rely on this.
        return TestBackend.server().lastCode(account);
    }

    /** Sends a code from a screen's code button and waits for its countdown to start. */
    private static void sendCode(Fragment f, int button, String account) {
        click(f, button);
        // The button is disabled once the send has gone through. Waiting for that makes the
        // countdown check deterministic.
        TestBackend.waitFor(() -> !f.getView().findViewById(button).isEnabled());
        // One second on the main looper ticks the countdown once, so the button reads
        // main_tab_str220 formatted with 59.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(String.format(TalentApp.getInstance().getString(R.string.main_tab_str220), 59),
                ((TextView) f.getView().findViewById(button)).getText().toString());
        assertNotNull(code(account));
    }

    private static void confirm() {
        // Assumes the latest dialog has a txt_sure button, as the logout and delete confirmations
        // do.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_sure).performClick();
    }

    @Test
    public void codeLoginSavesTheAccountAndCloses() {
        LoginFragment login = open(LoginFragment.class, 0);
        type(login, R.id.edtPhoneEmail, "13800138000");
        sendCode(login, R.id.txtSms, "13800138000");
        type(login, R.id.edtSms, code("13800138000"));
        // The agreement checkbox is set through the fragment's field rather than by a click.
        login.checkbox.setChecked(true);
        click(login, R.id.btnLogin);
        // Event 1002 is awaited so that the preference checks run after the login reply has been
        // handled.
        backend.event(1002);
        assertTrue(SharedPreferenceHelper.isLogin(app));
        assertEquals("13800138000", SharedPreferenceHelper.getAccountInfo(app).mobile);
        // The push alias must equal the saved account id.
        assertEquals(SharedPreferenceHelper.getAccountInfo(app).id, SharedPreferenceHelper.getJPushAlias(app));
        assertTrue(login.getActivity().isFinishing());
    }

    @Test
    public void codeLoginChecksItsInput() {
        LoginFragment login = open(LoginFragment.class, 0);
        // Each step changes one input so that the next validation toast appears: empty number,
        // then an invalid number (for which no code is recorded), then no checkbox, then checkbox
        // set.
        click(login, R.id.txtSms);
        toast(R.string.main_tab_str221);
        type(login, R.id.edtPhoneEmail, "2380013800");
        click(login, R.id.txtSms);
        toast(R.string.main_tab_str222);
        assertNull(code("2380013800"));
        click(login, R.id.btnLogin);
        toast(R.string.main_tab_str228);
        login.checkbox.setChecked(true);
        click(login, R.id.btnLogin);
        toast(R.string.main_tab_str227);
        // With an email address and no code typed, the toast is main_tab_str226.
        type(login, R.id.edtPhoneEmail, "a@b.example");
        click(login, R.id.btnLogin);
        toast(R.string.main_tab_str226);
        type(login, R.id.edtSms, "000000");
        click(login, R.id.btnLogin);
        // A wrong code reaches the server. The toast must equal the error message of the event 3
        // reply, nothing is saved, and the host stays open.
        assertEquals(((StatusMsg) backend.event(3).getObj()).getErrorMsg(), ShadowToast.getTextOfLatestToast());
        assertFalse(SharedPreferenceHelper.isLogin(app));
        assertFalse(login.getActivity().isFinishing());
    }

    @Test
    public void passwordLogin() {
        // Creates the account first through LoginModelImpl: send a code and await event 4, then
        // register with that code and password pw1 and await event 36.
        LoginModelImpl.getInstance().sendSmsCode("13700137000", "sms", 100);
        backend.event(4);
        LoginModelImpl.getInstance().regiestMobile("13700137000", "", "pw1", code("13700137000"));
        backend.event(36);
        // Clearing the recorded events keeps the setup replies out of the checks that follow.
        backend.events.clear();
        LoginPwdFragment login = open(LoginPwdFragment.class, 0);
        click(login, R.id.btnRegister);
        // Register on the password screen starts a host whose FRAGMENT_NAME extra names
        // RegiestFragment.
        assertEquals(RegiestFragment.class.getName(), shadowOf(app).getNextStartedActivity().getStringExtra("FRAGMENT_NAME"));
        login.checkbox.setChecked(true);
        type(login, R.id.edtPhoneEmail, "13700137000");
        click(login, R.id.btnLogin);
        // A number with no password typed gives main_tab_str225.
        toast(R.string.main_tab_str225);
        type(login, R.id.edtSms, "pw0");
        // imgPwd switches the password field to HideReturnsTransformationMethod, which shows the
        // text in clear.
        click(login, R.id.imgPwd);
        assertTrue(login.edtSms.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        // pw0 is wrong, so the server's error message from event 3 becomes the toast.
        click(login, R.id.btnLogin);
        assertEquals(((StatusMsg) backend.event(3).getObj()).getErrorMsg(), ShadowToast.getTextOfLatestToast());
        type(login, R.id.edtSms, "pw1");
        click(login, R.id.btnLogin);
        TestBackend.waitFor(() -> login.getActivity().isFinishing());
        assertEquals("13700137000", SharedPreferenceHelper.getAccountInfo(app).mobile);
        assertTrue(SharedPreferenceHelper.isLogin(app));
        ChatUserInfo info = SharedPreferenceHelper.getAccountInfo(app);
        // Saving account info with pwd set must not write a pwd key into the login preferences
        // file.
        info.pwd = "pw1";
        SharedPreferenceHelper.saveAccountInfo(app, info);
        assertFalse(app.getSharedPreferences("login", 0).contains("pwd"));
        click(login, R.id.txtForget);
        Intent forget = shadowOf(app).getNextStartedActivity();
        assertEquals(ForgetFragment.class.getName(), forget.getStringExtra("FRAGMENT_NAME"));
        // Forgot password opened from this screen carries no FRAGMENT_ARGS, unlike the settings
        // entry, which passes data type 2.
        assertNull(forget.getBundleExtra("FRAGMENT_ARGS"));
    }

    @Test
    public void registrationThenSupplementaryInfo() {
        LoginFragment login = open(LoginFragment.class, 0);
        // Register on the login screen opens a new host, which shown() picks up as
        // RegiestFragment.
        click(login, R.id.btnRegister);
        RegiestFragment reg = shown(RegiestFragment.class);
        type(reg, R.id.edtPhoneEmail, "reg@example.com");
        sendCode(reg, R.id.txtSms, "reg@example.com");
        type(reg, R.id.edtSms, code("reg@example.com"));
        type(reg, R.id.edtPwd, "secret1");
        // The confirmation secret2 does not match, which gives main_tab_str223. Retyping secret1
        // lets registration go through.
        type(reg, R.id.edtPwdNew, "secret2");
        reg.checkbox.setChecked(true);
        click(reg, R.id.btnRegister);
        toast(R.string.main_tab_str223);
        type(reg, R.id.edtPwdNew, "secret1");
        click(reg, R.id.btnRegister);
        backend.event(1004);
        // After event 1004, both the login and the registration hosts finish and the email is
        // saved.
        assertTrue(login.getActivity().isFinishing());
        assertTrue(reg.getActivity().isFinishing());
        assertEquals("reg@example.com", SharedPreferenceHelper.getAccountInfo(app).email);

        // Registration goes on to InputInfoFragment. Event 568 is awaited before the form is
        // filled.
        InputInfoFragment info = shown(InputInfoFragment.class);
        backend.event(568);
        type(info, R.id.edtName, "Ann");
        click(info, R.id.btnSubmit);
        // A name alone is not enough to submit; the toast is main_tab_str236.
        toast(R.string.main_tab_str236);
        click(info, R.id.txtSelectCountry);
        // The country comes from CityAddressActivity. The first row of recyclerview3 is clicked
        // once the list has rows, and the activity finishes after event 1048.
        CityAddressActivity city = TestBackend.startNext(CityAddressActivity.class);
        RecyclerView countries = city.findViewById(R.id.recyclerview3);
        TestBackend.waitFor(() -> countries.getChildCount() > 0);
        countries.getChildAt(0).performClick();
        backend.event(1048);
        assertTrue(city.isFinishing());
        click(info, R.id.selectLsmd);
        // Confirming the select pop without changing it still puts text into txtLsmd.
        ShadowDialog.getLatestDialog().findViewById(R.id.select_pop_confirm_button).performClick();
        assertTrue(info.txtLsmd.getText().length() > 0);
        click(info, R.id.btnSubmit);
        // With the name, country and txtLsmd set, submit goes out. Event 308 precedes the checks
        // that the saved name and country match the screen.
        backend.event(308);
        TestBackend.waitFor(() -> info.getActivity().isFinishing());
        assertEquals("Ann", SharedPreferenceHelper.getAccountInfo(app).name);
        assertEquals(info.txtCountry.getText().toString(), SharedPreferenceHelper.getAccountInfo(app).countryName);
    }

    @Test
    public void changePasswordFromSettings() {
        backend.signIn("13600136000");
        // Data type 2 opens ForgetFragment titled main_tab_str307, as the change-password screen
        // for the signed-in account.
        ForgetFragment f = open(ForgetFragment.class, 2);
        assertEquals(app.getString(R.string.main_tab_str307), f.txtTitle.getText().toString());
        type(f, R.id.edtPhoneEmail, "13600136009");
        click(f, R.id.txtSms);
        // A number other than the signed-in one gets the event 137 error message as the toast, and
        // the code button stays enabled so the user can try again.
        assertEquals(((StatusMsg) backend.event(137).getObj()).getErrorMsg(), ShadowToast.getTextOfLatestToast());
        assertTrue(f.txtSms.isEnabled());
        type(f, R.id.edtPhoneEmail, "13600136000");
        sendCode(f, R.id.txtSms, "13600136000");
        type(f, R.id.edtSms, code("13600136000"));
        type(f, R.id.edtPwd, "pw2");
        type(f, R.id.edtPwdNew, "pw3");
        click(f, R.id.btnForget);
        toast(R.string.main_tab_str223);
        type(f, R.id.edtPwdNew, "pw2");
        click(f, R.id.btnForget);
        TestBackend.waitFor(() -> f.getActivity().isFinishing());
        toast(R.string.main_tab_str255);
        // The new password is shown to work by a fresh loginPwd call whose event 3 reply is a
        // success.
        LoginModelImpl.getInstance().loginPwd("13600136000", "pw2");
        assertTrue(((StatusMsg) backend.event(3).getObj()).isSuccess());
    }

    @Test
    public void changeMobileSignsOut() {
        backend.signIn("13500135000");
        String id = SharedPreferenceHelper.getAccountInfo(app).id;
        // Data type 1 opens ChangeFragment for the mobile, titled main_tab_str304;
        // changeEmailWantsAnEmail uses 2 for the email.
        ChangeFragment f = open(ChangeFragment.class, 1);
        assertEquals(app.getString(R.string.main_tab_str304), f.txtTitle.getText().toString());
        type(f, R.id.edtPhoneEmail, "13500135000");
        sendCode(f, R.id.txtSms, "13500135000");
        type(f, R.id.edtPhoneEmailNew, "new@example.com");
        click(f, R.id.txtSmsNew);
        // An email as the new account on the mobile screen is refused with main_tab_str296.
        toast(R.string.main_tab_str296);
        click(f, R.id.btnForget);
        // Submitting with the old code empty gives main_tab_str299. Once the code is filled, the
        // email still gives main_tab_str296.
        toast(R.string.main_tab_str299);
        type(f, R.id.edtSms, code("13500135000"));
        click(f, R.id.btnForget);
        toast(R.string.main_tab_str296);
        type(f, R.id.edtPhoneEmailNew, "13500135001");
        sendCode(f, R.id.txtSmsNew, "13500135001");
        type(f, R.id.edtSmsNew, code("13500135001"));
        click(f, R.id.btnForget);
        // After event 1025 the change signs the user out with main_tab_str303 and closes the
        // screen.
        backend.event(1025);
        toast(R.string.main_tab_str303);
        assertFalse(SharedPreferenceHelper.isLogin(app));
        assertTrue(f.getActivity().isFinishing());
        backend.signIn("13500135001");
        // Signing in with the new number returns the same account id, so the number moved to the
        // existing account.
        assertEquals(id, SharedPreferenceHelper.getAccountInfo(app).id);
    }

    @Test
    public void changeEmailWantsAnEmail() {
        backend.signIn("13500135100");
        ChangeFragment f = open(ChangeFragment.class, 2);
        assertEquals(app.getString(R.string.main_tab_str383), f.txtTitle.getText().toString());
        type(f, R.id.edtPhoneEmail, "13500135100");
        type(f, R.id.edtSms, "123456");
        type(f, R.id.edtPhoneEmailNew, "13500135101");
        type(f, R.id.edtSmsNew, "123456");
        // A phone number as the new account gives main_tab_str298 from both submit and the
        // new-code button, and no code is recorded for it.
        click(f, R.id.btnForget);
        toast(R.string.main_tab_str298);
        click(f, R.id.txtSmsNew);
        toast(R.string.main_tab_str298);
        assertNull(code("13500135101"));
    }

    @Test
    public void meTab() {
        MeFragment me = open(MeFragment.class, 0);
        // Signed out, the not-login block is shown, and its login button opens LoginFragment.
        assertEquals(View.VISIBLE, me.llytNotLogin.getVisibility());
        assertEquals(View.GONE, me.llytLoginTop.getVisibility());
        click(me, R.id.btnLogin);
        assertEquals(LoginFragment.class.getName(), shadowOf(app).getNextStartedActivity().getStringExtra("FRAGMENT_NAME"));

        backend.signIn("13300133000");
        MeFragment signedIn = open(MeFragment.class, 0);
        assertEquals(View.VISIBLE, signedIn.llytLoginTop.getVisibility());
        assertEquals(View.GONE, signedIn.btnLogin.getVisibility());
        // Blanking the stored account and pulling to refresh must reload the user info (event 5)
        // and store the mobile again.
        SharedPreferenceHelper.saveAccountInfo(app, new ChatUserInfo());
        signedIn.refreshLayout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        backend.event(5);
        assertEquals("13300133000", SharedPreferenceHelper.getAccountInfo(app).mobile);
        SharedPreferenceHelper.saveAccountInfo(app, new ChatUserInfo());
        backend.events.clear();
        // Posting EventMainBean 1034 on the EventBus must trigger the same reload.
        EventBus.getDefault().post(new EventMainBean(1034));
        backend.event(5);
        assertEquals("13300133000", SharedPreferenceHelper.getAccountInfo(app).mobile);
        // imgZn is clicked only after it has a click listener.
        TestBackend.waitFor(signedIn.imgZn::hasOnClickListeners);
        click(signedIn, R.id.imgZn);
        assertTrue(shadowOf(app).getNextStartedActivity() != null);
        click(signedIn, R.id.rlytSetting);
        assertEquals(SettingFragment.class.getName(), shadowOf(app).getNextStartedActivity().getStringExtra("FRAGMENT_NAME"));
        // orders are evaluated from their list
        click(signedIn, R.id.rlytEvaluation);
        assertEquals(MyOrderFragment.class.getName(), shadowOf(app).getNextStartedActivity().getStringExtra("FRAGMENT_NAME"));
    }

    @Test
    public void settingsLogoutAndDelete() {
        backend.signIn("13400134000");
        SettingFragment f = open(SettingFragment.class, 0);
        // The rows show the mobile, main_tab_str74 on txtChangeEmil and txtCamera, and
        // main_tab_str71 on txtWx.
        assertEquals("13400134000", f.txtChangeMobile.getText().toString());
        assertEquals(app.getString(R.string.main_tab_str74), f.txtChangeEmil.getText().toString());
        assertEquals(app.getString(R.string.main_tab_str71), f.txtWx.getText().toString());
        assertEquals(app.getString(R.string.main_tab_str74), f.txtCamera.getText().toString());
        click(f, R.id.rlytCamera);
        // The camera row opens the system settings page with the app's details.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        click(f, R.id.txtLogout);
        // A confirmed logout clears the login flag, the stored mobile and the push alias.
        confirm();
        TestBackend.waitFor(() -> f.getActivity().isFinishing());
        assertFalse(SharedPreferenceHelper.isLogin(app));
        assertTrue(SharedPreferenceHelper.getAccountInfo(app).mobile.isEmpty());
        assertTrue(SharedPreferenceHelper.getJPushAlias(app).isEmpty());

        // The token from signIn is kept so that, after the account is deleted, getUserInfo with it
        // can be shown to fail.
        String token = backend.signIn("13400134000");
        SettingFragment g = open(SettingFragment.class, 0);
        click(g, R.id.rlytDestory);
        confirm();
        TestBackend.waitFor(() -> g.getActivity().isFinishing());
        assertFalse(SharedPreferenceHelper.isLogin(app));
        LoginModelImpl.getInstance().getUserInfo(token);
        assertFalse(((StatusMsg) backend.event(5).getObj()).isSuccess());
    }

    @Test
    public void aboutAndAgreementTexts() {
        AboutFragment about = open(AboutFragment.class, 0);
        // The version row reads main_tab_str247 followed by 1.0.0.
        assertEquals(app.getString(R.string.main_tab_str247) + "1.0.0", about.txtVersion.getText().toString());
        click(about, R.id.rlytVersion);
        // The version check (event 65) ends with the main_tab_str248 toast.
        backend.event(65);
        toast(R.string.main_tab_str248);
        click(about, R.id.rlytPrivacy);
        assertEquals(BrowserActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // before the basic view has arrived the agreement link opens nothing
        click(open(RegiestFragment.class, 0), R.id.txtUser);
        assertNull(shadowOf(app).getNextStartedActivity());

        // The basic view is fetched and saved as the app does it, which lets the agreement link
        // work. The intent's DATA extra must equal its userAgreement field, and WebViewActvity
        // shows the title main_tab_str250.
        AccountModelImpl.getInstance().getBasicView();
        SharedPreferenceHelper.saveBaseView(app, ((StatusMsg) backend.event(82).getObj()).getData());
        RegiestFragment reg = open(RegiestFragment.class, 0);
        click(reg, R.id.txtUser);
        Intent text = shadowOf(app).getNextStartedActivity();
        WebViewActvity web = Robolectric.buildActivity(WebViewActvity.class, text).setup().get();
        assertEquals(app.getString(R.string.main_tab_str250), ((TextView) web.findViewById(R.id.shell_title)).getText().toString());
        assertEquals(AccountModelImpl.getInstance().parseBasicViewBean(SharedPreferenceHelper.getBaseView(app)).userAgreement,
                text.getStringExtra("DATA"));
    }
}
