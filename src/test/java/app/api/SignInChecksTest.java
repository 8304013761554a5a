/*
 * Each test starts a fresh BackendServer, points ApiClient at it and signs up one user, whose
 * phone number, dial code and password the tests then send to check_2fa and is_available.
 * Asserting HTTP 200 on that sign-up stops a test at setup when sign-up fails; the server is
 * stopped after each test.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.network.ApiClient;

import com.ixrevio.backend.BackendServer;
import com.ixrevio.entities.BaseResponse;
import com.ixrevio.entities.Check2faResponse;
import com.ixrevio.entities.loginResponse.LoginResponse;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import retrofit2.Response;

/** check_2fa and is_available through the app's ApiService, against the backend stand-in, after a sign-up. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignInChecksTest {
    private BackendServer server;
    /**
     * Kept from setup so both tests use the same ApiService that made the sign-up.
     */
    private ApiService api;

    @Before
    public void signUp() throws Exception {
        server = BackendServer.start();
        ApiClient.appContext = RuntimeEnvironment.getApplication();
        ApiClient.setBaseUrl(server.url());
        api = ApiClient.getApiService();
        Response<LoginResponse> signUp = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.signUp(
                null, null, text("token-1"), text("2"), null, text("Ada Lovelace"), text("ada@example.org"), text("+44"),
                text("GB"), text("7700900001"), text("1990-12-10"), null, text("London"), text("secret-1"), text("female"),
                text("en"), null, c));
        assertEquals(200, signUp.code());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Multipart text part for sign-up's form fields.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(value, MultipartBody.FORM);
    }

    @Test
    public void checkTwoFactorNeedsThePassword() throws Exception {
        // The right password returns the account's record: 2FA reads off (0) and the email is the
        // one given at sign-up.
        Response<Check2faResponse> right = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> api.checkTwoFactorAuth(null, "secret-1", "+44", "GB", "7700900001", c));
        assertEquals(200, right.code());
        assertEquals(0, right.body().getData().is2faEnable());
        assertEquals("ada@example.org", right.body().getData().getEmail());

        // A wrong password gives status 400 in the body, where login answers the same mistake with
        // 401.
        Response<Check2faResponse> wrong = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> api.checkTwoFactorAuth(null, "secret-2", "+44", "GB", "7700900001", c));
        assertEquals(400, wrong.body().getStatus());
    }

    @Test
    public void isAvailableRefusesATakenNumber() throws Exception {
        // is_available refuses, with 422, a phone number and dial code already signed up, even
        // when no email is sent.
        Response<BaseResponse> taken = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> api.checkAvailability(null, "7700900001", "+44", c));
        assertEquals(422, taken.body().getStatus());

        // An unused email and number together pass with 200.
        Response<BaseResponse> free = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> api.checkAvailability("grace@example.org", "7700900002", "+44", c));
        assertEquals(200, free.body().getStatus());
    }
}
