/*
 * Checks that the me route answers 401 without a saved session or with a wrong token, and 200 with
 * the token sign-up returned. The test sets the token by saving a session with
 * AuthStorage.saveLogin on the same context it gave ApiClient, and me takes its ApiService from
 * ApiClient afresh on every call.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import app.network.ApiClient;
import app.support.AuthStorage;

import com.ixrevio.backend.BackendServer;
import com.ixrevio.entities.loginResponse.LoginResponse;
import com.ixrevio.entities.loginResponse.LoginResponseData;
import com.ixrevio.entities.profileResponse.ProfileResponse;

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

/** A signed-in route (me) through the app's ApiService: refused without the token login gave, or with another. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SignedInRouteTest {
    private BackendServer server;
    /**
     * The application context, kept so the same one goes to ApiClient and to AuthStorage.
     */
    private Context context;

    @Before
    public void startServer() throws Exception {
        server = BackendServer.start();
        context = RuntimeEnvironment.getApplication();
        ApiClient.appContext = context;
        ApiClient.setBaseUrl(server.url());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static RequestBody text(String value) {
        return RequestBody.create(value, MultipartBody.FORM);
    }

    /**
     * Runs getMyProfile to completion and returns the whole response, so the test can read its
     * HTTP code.
     */
    private Response<ProfileResponse> me() throws InterruptedException {
        ApiService api = ApiClient.getApiService();
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.getMyProfile(c));
    }

    @Test
    public void meNeedsTheBearerTokenThatSignUpGave() throws Exception {
        // No session has been saved yet in this test, so the route refuses.
        assertEquals(401, me().code());

        ApiService api = ApiClient.getApiService();
        // Sign-up with only name, email, dial code, country, phone number and password; its
        // response body carries the session.
        Response<LoginResponse> signUp = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> api.signUp(
                null, null, null, null, null, text("Grace Hopper"), text("grace@example.org"), text("+1"), text("US"),
                text("2025550101"), null, null, null, text("secret-3"), null, null, null, c));
        LoginResponseData session = signUp.body().getData();

        // A session whose token differs from the real one by one extra character, saved in its
        // place.
        LoginResponseData other = new LoginResponseData();
        other.setAccessToken(session.getAccessToken() + "x");
        AuthStorage.saveLogin(context, other, "", "");
        assertEquals(401, me().code());

        AuthStorage.saveLogin(context, session, "", "");
        Response<ProfileResponse> me = me();
        assertEquals(200, me.code());
        assertEquals("grace@example.org", me.body().getData().getEmail());
    }
}
