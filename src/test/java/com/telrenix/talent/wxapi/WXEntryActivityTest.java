/*
 * Drives the app's WeChat sign-in, bind, register and unbind screens end to end under Robolectric,
 * with TestBackend serving the account calls and the test itself acting as the WeChat app. Each
 * test opens a screen through open, taps views with tap so the main looper runs after each click,
 * and calls backend.event with the code each step is expected to post before it checks the account
 * state stored through SharedPreferenceHelper. installWeChat makes WeChat present by registering a
 * package with the SDK's expected signature. weChatAnswers then returns a SendAuth response
 * through the SDK's MMessageActV2 channel to WXEntryActivity. Order matters: installWeChat must
 * come before a WeChat tap, because without it the settings row only shows the not-installed toast
 * and starts nothing.
 */
package com.telrenix.talent.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.telrenix.talent.R;
import com.telrenix.talent.TalentApp;
import com.telrenix.talent.TestBackend;
import com.telrenix.talent.entity.StatusMsg;
import com.telrenix.talent.entity.account.ChatUserInfo;
import com.telrenix.talent.mode.person.impl.LoginModelImpl;
import com.telrenix.talent.ui.FragmentContainerActivity;
import com.telrenix.talent.ui.account.fragment.LoginBindFragment;
import com.telrenix.talent.ui.account.fragment.LoginFragment;
import com.telrenix.talent.ui.account.fragment.LoginWxBindCloseFragment;
import com.telrenix.talent.ui.account.fragment.LoginWxBindFragment;
import com.telrenix.talent.ui.account.fragment.RegiestFragment;
import com.telrenix.talent.ui.account.fragment.SettingFragment;
import com.telrenix.talent.utils.FragmentUtil;
import com.telrenix.talent.utils.SharedPreferenceHelper;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/** WeChat login, binding from settings and unbinding, with the test playing the WeChat app. */
@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own TestBackend, and
     * tearDown closes it.
     */
    private final TestBackend backend = new TestBackend();
    /**
     * The app singleton's stored account, token and WeChat binding flag carry state from one step
     * of a test to the next.
     */
    private final TalentApp app = TalentApp.getInstance();

    @After
    public void tearDown() {
        backend.close();
    }

    @Test
    public void boundWeChatSignsIn() {
        String token = backend.signIn("13800000101");
        // Binds the code auth-101 to this account through the model first, so the later WeChat
        // login finds a bound account.
        bindByModel(token, "13800000101", "auth-101");
        // Wipes the local account and token, so only the WeChat login below can restore them.
        signOut();
        Activity login = open(LoginFragment.class);
        loginByWeChat(login, "auth-101");
        // After event 5, the stored account carries the bound mobile again, a token is saved and
        // the login screen is finishing.
        backend.event(5);
        assertEquals("13800000101", SharedPreferenceHelper.getAccountInfo(app).mobile);
        assertFalse(SharedPreferenceHelper.getUserToken(app).isEmpty());
        assertTrue(login.isFinishing());
    }

    @Test
    public void unboundWeChatBindsAnAccount() {
        backend.signIn("13800000102");
        // The id is kept so the bind below can be shown to reach this same account rather than a
        // new one.
        String id = SharedPreferenceHelper.getAccountInfo(app).id;
        signOut();
        // auth-102 is never bound, so this login ends on the bind-choice screen.
        Activity bindChoice = unboundLogin("auth-102");
        tap(bindChoice, R.id.btnBind);
        Activity bind = TestBackend.startNext(FragmentContainerActivity.class);
        assertTrue(fragment(bind) instanceof LoginWxBindFragment);
        ((EditText) bind.findViewById(R.id.edtPhoneEmail)).setText("13800000102");
        enterCode(bind, "13800000102");
        tap(bind, R.id.btnLogin);
        // Binding from the login flow reports its result on event 135, before the account event
        // 1002.
        assertTrue(((StatusMsg) backend.event(135).getObj()).isSuccess());
        backend.event(1002);
        ChatUserInfo info = SharedPreferenceHelper.getAccountInfo(app);
        assertEquals(id, info.id);
        assertEquals("13800000102", info.mobile);
        assertFalse(info.wxUnionid.isEmpty());
        // A successful bind also closes the bind-choice screen that led to it.
        assertTrue(bindChoice.isFinishing());
    }

    @Test
    public void unboundWeChatRegistersWithItsOpenId() {
        // No account exists for 13800000103 before this, so registering from the bind choice must
        // link the WeChat identity to a new account, as the wxUnionid check shows.
        Activity bindChoice = unboundLogin("auth-103");
        tap(bindChoice, R.id.btnRegister);
        Activity register = TestBackend.startNext(FragmentContainerActivity.class);
        assertTrue(fragment(register) instanceof RegiestFragment);
        ((EditText) register.findViewById(R.id.edtPhoneEmail)).setText("13800000103");
        tap(register, R.id.txtSms);
        // The SMS code is read only after event 4, once the send request has gone out.
        backend.event(4);
        ((EditText) register.findViewById(R.id.edtSms)).setText(TestBackend.server().lastCode("13800000103"));
        ((EditText) register.findViewById(R.id.edtPwd)).setText("secret1");
        ((EditText) register.findViewById(R.id.edtPwdNew)).setText("secret1");
        tap(register, R.id.checkbox);
        tap(register, R.id.btnRegister);
        backend.event(1004);
        assertFalse(SharedPreferenceHelper.getAccountInfo(app).wxUnionid.isEmpty());
    }

    @Test
    public void settingsBindsWeChatAndShowsIt() {
        backend.signIn("13800000104");
        Activity settings = open(SettingFragment.class);
        TextView state = settings.findViewById(R.id.txtWx);
        // main_tab_str71 is the unbound text; settingsUnbindsWeChat expects it again after an
        // unbind.
        assertEquals(app.getString(R.string.main_tab_str71), state.getText().toString());
        installWeChat();
        // binding is true here, so the answer leads to the bind screen rather than to a login.
        weChatAnswers(settings.findViewById(R.id.rlytWX), true, "auth-104");
        Activity bind = TestBackend.startNext(FragmentContainerActivity.class);
        EditText phone = bind.findViewById(R.id.edtPhoneEmail);
        // The phone field is locked to the signed-in account's number, which is why only the code
        // is entered.
        assertFalse(phone.isEnabled());
        enterCode(bind, "13800000104");
        tap(bind, R.id.btnLogin);
        // Binding from settings reports on event 150, the same code wxBanding posts in
        // bindByModel, not the 135 of the login flow's bind.
        assertTrue(((StatusMsg) backend.event(150).getObj()).isSuccess());
        backend.event(1002);
        // The same TextView read earlier now shows main_tab_str363, so settings updates without
        // being reopened.
        assertEquals(app.getString(R.string.main_tab_str363), state.getText().toString());
    }

    @Test
    public void settingsUnbindsWeChat() {
        String token = backend.signIn("13800000105");
        bindByModel(token, "13800000105", "auth-105");
        // Signs in again after the bind, so the account saved on the device includes the binding
        // that the settings screen reads.
        backend.signIn("13800000105");
        Activity settings = open(SettingFragment.class);
        TextView state = settings.findViewById(R.id.txtWx);
        assertEquals(app.getString(R.string.main_tab_str363), state.getText().toString());
        // When the account is already bound, the row opens the unbind screen instead of asking
        // WeChat, so installWeChat is not needed.
        tap(settings, R.id.rlytWX);
        Activity close = TestBackend.startNext(FragmentContainerActivity.class);
        assertTrue(fragment(close) instanceof LoginWxBindCloseFragment);
        tap(close, R.id.txtSms);
        backend.event(137);
        ((EditText) close.findViewById(R.id.edtSms)).setText(TestBackend.server().lastCode("13800000105"));
        tap(close, R.id.btnLogin);
        // The unbind result comes on event 149 and 1021 follows; only after both does the row read
        // unbound again.
        assertTrue(((StatusMsg) backend.event(149).getObj()).isSuccess());
        backend.event(1021);
        assertEquals(app.getString(R.string.main_tab_str71), state.getText().toString());
        assertTrue(close.isFinishing());
    }

    @Test
    public void weChatNotInstalledShowsItsToast() {
        backend.signIn("13800000106");
        Activity settings = open(SettingFragment.class);
        tap(settings, R.id.rlytWX);
        assertEquals(app.getString(R.string.not_install_we_chat), ShadowToast.getTextOfLatestToast());
        // No WeChat package is installed, so the tap only toasts and starts no activity.
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    @Test
    public void cancelledAuthPostsNothing() {
        Activity login = open(LoginFragment.class);
        installWeChat();
        tap(login, R.id.checkbox);
        // A null code makes weChatAnswers send ERR_USER_CANCEL.
        weChatAnswers(login.findViewById(R.id.imgWeixin), false, null);
        // A cancelled answer must post no event at all and leave the login screen open.
        assertTrue(backend.events.isEmpty());
        assertFalse(login.isFinishing());
    }

    /** Signed out on this device, as logout leaves it. */
    private void signOut() {
        SharedPreferenceHelper.saveAccountInfo(app, new ChatUserInfo());
        SharedPreferenceHelper.saveUserToken(app, "");
    }

    private Activity unboundLogin(String code) {
        Activity login = open(LoginFragment.class);
        loginByWeChat(login, code);
        // The login is expected to fail with error code 10123 on event 134, after which
        // LoginBindFragment opens.
        assertEquals(10123, ((StatusMsg) backend.event(134).getObj()).getErrorCode());
        Activity bindChoice = TestBackend.startNext(FragmentContainerActivity.class);
        assertTrue(fragment(bindChoice) instanceof LoginBindFragment);
        return bindChoice;
    }

    /** Login screen: the WeChat icon needs the agreement; then the SDK asks WeChat, whose answer posts 1052. */
    private void loginByWeChat(Activity login, String code) {
        tap(login, R.id.imgWeixin);
        // The first tap comes before the checkbox is ticked, so it must stop at the
        // main_tab_str228 toast.
        assertEquals(app.getString(R.string.main_tab_str228), ShadowToast.getTextOfLatestToast());
        installWeChat();
        tap(login, R.id.checkbox);
        // binding false marks this as a sign-in, not a bind.
        weChatAnswers(login.findViewById(R.id.imgWeixin), false, code);
        backend.event(1052);
    }

    /** Sends a code to the account on the bind screen and fills it in. */
    private void enterCode(Activity bind, String mobile) {
        tap(bind, R.id.txtSms);
        backend.event(137);
        ((EditText) bind.findViewById(R.id.edtSms)).setText(TestBackend.server().lastCode(mobile));
    }

    private void bindByModel(String token, String mobile, String code) {
        // Goes straight through LoginModelImpl, skipping the screens, to set up a bound account
        // quickly.
        LoginModelImpl.getInstance().sendPublicSmsCode(mobile, "sms", 500, 5);
        backend.event(137);
        // The code is read after event 137, which follows the send request.
        LoginModelImpl.getInstance().wxBanding(token, TestBackend.server().lastCode(mobile), code);
        assertTrue(((StatusMsg) backend.event(150).getObj()).isSuccess());
        // Clears the events this setup posted so they cannot satisfy the test's own event checks.
        backend.events.clear();
    }

    /** A click on a view, then the main looper runs (ButterKnife takes one click per frame). */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity open(Class<? extends Fragment> type) {
        // FragmentUtil starts a FragmentContainerActivity for the named fragment, and startNext
        // hands that activity back.
        FragmentUtil.startFragment(app, type.getName());
        return TestBackend.startNext(FragmentContainerActivity.class);
    }

    private static Fragment fragment(Activity activity) {
        // The shown fragment is whichever one sits in R.id.fragment_container.
        return ((FragmentContainerActivity) activity).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** A WeChat app on the device, signed as the SDK checks. */
    private void installWeChat() {
        try {
            // Reads the SDK's private WX_APP_SIGNATURE by reflection, so the package installed
            // below passes the SDK's signature check.
            Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
            signature.setAccessible(true);
            PackageInfo info = new PackageInfo();
            info.packageName = "com.tencent.mm";
            info.signatures = new Signature[] {new Signature((String) signature.get(null))};
            shadowOf(app.getPackageManager()).installPackage(info);
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes unchecked so that it fails the test.
            throw new RuntimeException(e);
        }
    }

    /**
     * A tap that asks WeChat for sign-in (the screen sets the binding flag once the SDK has sent it). Then
     * the WeChat app's part: it answers with the SDK's own response bundle through the SDK's channel, which
     * starts WXEntryActivity (no code: the user cancelled).
     */
    private void weChatAnswers(View tap, boolean binding, String code) {
        // The flag is first set to the opposite of binding, so waitFor can only pass once the
        // tapped screen sets the flag itself; for example, binding true is set false here and the
        // wait ends when the screen sets it true.
        app.setIsWweixinBangingAccount(!binding);
        tap.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestBackend.waitFor(() -> app.getIsWeixinBangingAccount() == binding);
        // The SDK's request must start an activity in com.tencent.mm, which proves the tap reached
        // WeChat.
        Intent request = shadowOf(app).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // A null code gives ERR_USER_CANCEL and any other code gives ERR_OK, for example auth-104
        // gives ERR_OK.
        resp.errCode = code == null ? BaseResp.ErrCode.ERR_USER_CANCEL : BaseResp.ErrCode.ERR_OK;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app, args));
        // WXEntryActivity handles the answer and is already finishing once it has started,
        // whatever the result.
        assertTrue(TestBackend.startNext(WXEntryActivity.class).isFinishing());
    }
}
