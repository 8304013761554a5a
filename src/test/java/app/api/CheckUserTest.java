/*
 * Signs a user up, then looks the account up through check_user by phone and by an unknown email,
 * then logs in with the right and a wrong password, each call run to completion with runBlocking.
 * A fresh BackendServer is started and set as ApiClient's base URL before each test, so the
 * service the test takes from ApiClient sends its requests there; the server is stopped after each
 * test.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.network.ApiClient;

import com.ixrevio.backend.BackendServer;
import com.ixrevio.entities.checkUserResponse.CheckUserResponse;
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

/** Sign-up, check_user and login through the app's ApiService, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckUserTest {
    private BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        ApiClient.appContext = RuntimeEnvironment.getApplication();
        ApiClient.setBaseUrl(server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Wraps a string as a multipart form part, the shape in which the sign-up call takes its text
     * fields.
     */
    private static RequestBody text(String value) {
        return RequestBody.create(value, MultipartBody.FORM);
    }

    @Test
    public void signsUpFindsAndLogsIn() throws Exception {
        ApiService api = ApiClient.getApiService();
        // The nulls are sign-up fields left out; the phone number, dial code and password given
        // here are the ones check_user and login send below.
        Response<LoginResponse> signUp = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.signUp(
                null, null, text("token-1"), text("2"), null, text("Ada Lovelace"), text("ada@example.org"), text("+44"),
                text("GB"), text("7700900001"), text("1990-12-10"), null, text("London"), text("secret-1"), text("female"),
                text("en"), null, c));
        assertTrue(signUp.isSuccessful());
        assertEquals("ada@example.org", signUp.body().getData().getUser().getEmail());

        Response<CheckUserResponse> found = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> api.checkUser(null, "7700900001", "+44", c));
        assertEquals(200, found.body().getStatus());
        // A known number reads as taken (0) with a completed sign-up (1); both flags are ints, not
        // booleans.
        assertEquals(0, found.body().getCheckUserResponseData().isAvailable());
        assertEquals(1, found.body().getCheckUserResponseData().isSignupComplete());

        Response<CheckUserResponse> unknown = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> api.checkUser("nobody@example.org", null, null, c));
        // An email that no user has reads as free, 1.
        assertEquals(1, unknown.body().getCheckUserResponseData().isAvailable());

        Response<LoginResponse> login = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.login(
                "7700900001", "secret-1", "token-1", "2", "+44", "GB", "en", c));
        assertEquals("Ada Lovelace", login.body().getData().getUser().getName());
        assertTrue(!login.body().getData().getAccessToken().isEmpty());

        // The test reads the 401 from the body's status field, so the wrong-password answer must
        // still carry a body.
        Response<LoginResponse> wrong = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.login(
                "7700900001", "secret-2", "token-1", "2", "+44", "GB", "en", c));
        assertEquals(401, wrong.body().getStatus());
    }
}
