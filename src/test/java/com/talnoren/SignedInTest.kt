package com.talnoren

import com.talnoren.stub.StubServer
import org.junit.After
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import xyz.zenvatro.SharedPreferenceManager

/** A test signed in to its own stub server: prefs.apiUrl points at it and prefs.esignToken is one of its tokens. */
abstract class SignedInTest {

    val server: StubServer = StubServer.start()
    val prefs: SharedPreferenceManager = GlobalContext.get().get()

    init {
        prefs.apiUrl = server.url
        prefs.esignToken = server.issueToken()
    }

    @After
    fun stopServer() {
        server.stop()
        stopKoin()
    }
}
