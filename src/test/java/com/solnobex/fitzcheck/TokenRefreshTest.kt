/*
 * Checks the token refresh path of RetrofitClient. The server is made to reject the stored access
 * token, a getMe call is run the way the app's view models run it, and whatever reaches the
 * emitter is recorded in outcome. With a valid refresh token the call is retried with new tokens
 * and succeeds. With a refused refresh token the 401 response itself reaches the emitter.
 */
package com.solnobex.fitzcheck

import com.solnobex.fitzcheck.api.RetrofitClient
import com.solnobex.fitzcheck.data.model.User
import com.solnobex.fitzcheck.support.Backend
import com.solnobex.fitzcheck.support.idleUntil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

/** A call whose access token the server no longer accepts: AccesTokenAuthenticator refreshes it. */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {

    /**
     * Written by the emitter on an IO thread and polled by the test thread; null means the call
     * has not finished yet.
     */
    private var outcome: Any? = null

    @Before
    fun setUp() {
        Backend.reset()
        Backend.signIn("2222", "1")
        // Only the access token is expired here; the refresh token from signIn stays valid.
        Backend.server.store.expireAccessToken(App.preferences.accessToken)
    }

    /** getMe as the app's view models make it; outcome is the Response or the onError message. */
    private fun getMe() {
        // Launched on Dispatchers.IO, so the network call runs off the main looper while idleUntil
        // keeps pumping it.
        CoroutineScope(Dispatchers.IO).launch {
            RetrofitClient().apiCall({ RetrofitClient().getMe() }, object : RetrofitClient.RemoteEmitter {
                override fun onResponse(response: Response<Any>) { outcome = response }
                override fun onError(errorType: RetrofitClient.ErrorType, msg: String) { outcome = msg }
            })
        }
        idleUntil("the call to end") { outcome != null }
    }

    @Test
    fun aRefusedAccessTokenIsRefreshedAndTheCallSucceeds() {
        val oldAccess = App.preferences.accessToken
        val oldRefresh = App.preferences.refreshToken
        getMe()
        assertEquals("Luis", ((outcome as Response<*>).body() as User).first_name)
        // Both tokens are replaced in preferences, and the server recognizes the new access token.
        assertNotEquals(oldAccess, App.preferences.accessToken)
        assertNotEquals(oldRefresh, App.preferences.refreshToken)
        assertNotNull(Backend.server.store.userForAccessToken(App.preferences.accessToken))
    }

    @Test
    fun aRefusedRefreshTokenFailsTheCall() {
        App.preferences.refreshToken = "refused"
        getMe()
        // A refused refresh reaches the emitter through onResponse, not onError, so outcome holds
        // a Response with code 401.
        assertEquals(401, (outcome as Response<*>).code())
    }
}
