package xyz.ixtero.retrofit

/**
 * The servers' base URLs (each ending in "/"). A Java system property overrides each one, e.g.
 * -Dtalnoren.accountUrl=http://127.0.0.1:8080/ to point the app at a local server; it is read
 * wherever a URL is used.
 */
object ServerUrls {
    /**
     * The account (sign-in) server: the authorize page and the code-for-token service.
     */
    val account: String
        get() = System.getProperty("talnoren.accountUrl", "https://account.esign.example/")

    /**
     * The e-sign token service.
     */
    val esign: String
        get() = System.getProperty("talnoren.esignUrl", "https://api.esign.example/")
}
