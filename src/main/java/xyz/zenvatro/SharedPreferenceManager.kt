/*
 * Keeps the app's session, account and screen-state values in one private SharedPreferences file,
 * with one key per value. Each setter opens its own editor, writes a single key and calls apply.
 * That updates the in-memory copy at once and writes to disk in the background, so a getter called
 * right after sees the new value, and the value outlasts the process. While a key is absent, its
 * getter returns a default: mostly "" for strings, false for booleans and 0 for numbers. The
 * property blocks further down use the same keys as the functions, so either form reaches the same
 * value.
 */
package xyz.zenvatro

import android.content.Context
import android.content.SharedPreferences

class SharedPreferenceManager(context: Context){

        /**
         * MODE_PRIVATE limits the "TalnoRen" file to this app, and every value below lives in it.
         * Each key must be read with the type it was written with: getInt on a key that holds a
         * String throws ClassCastException, so giving an existing key name a new type breaks the
         * older reader.
         */
        private val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("TalnoRen", Context.MODE_PRIVATE)

    fun setFilePath(filePath: String)
    {
        sharedPreferences.edit().putString("FilePath",filePath).apply()
    }
    /**
     * An absent key returns "", so an unset path shows up as an empty string rather than null.
     */
    fun getFilePath(): String?{
        return sharedPreferences.getString("FilePath","")
    }

    /**
     * Read back by getGlobalAuthenticationLevel and by the read-only globalAuthenticationLevel
     * property.
     */
    fun setGlobalAuthenticationLevel(AuthenticationLevel: String)
    {
        sharedPreferences.edit().putString("AuthenticationLevel",AuthenticationLevel).apply()
    }
    fun getGlobalAuthenticationLevel(): String?{
        return sharedPreferences.getString("AuthenticationLevel","")
    }

    /**
     * Key "uri" is distinct from the "Url" key used by setUrl. SharedPreferences keys are
     * case-sensitive, so the two never overwrite each other.
     */
    fun setUri(uri: String)
    {
        sharedPreferences.edit().putString("uri",uri).apply()
    }

    fun getUri(): String?{
        return sharedPreferences.getString("uri","")
    }

    /**
     * The argument is stored under "Email", which both getEmail and the email property read.
     */
    fun setEmail(username: String)
    {
        sharedPreferences.edit().putString("Email",username).apply()
    }
    fun getEmail(): String?{
        return sharedPreferences.getString("Email","")
    }

    fun setUserId(Id: Int)
    {
        sharedPreferences.edit().putInt("UserId",Id).apply()
    }
    /**
     * Returns 0 when no id was stored, so a stored 0 and an unset id look the same. The partyId
     * function and property read and write this same "UserId" key.
     */
    fun getUserId(): Int{
        return sharedPreferences.getInt("UserId",0)
    }

    fun setName(name: String)
    {
        sharedPreferences.edit().putString("Name",name).apply()
    }
    fun getName(): String?{
        return sharedPreferences.getString("Name","")
    }

    /**
     * A null argument makes putString remove the key instead of storing null, so
     * getAuthorizationCode then returns the "" default. For example, storing "abc" and then
     * passing null reads back as "". setToken and setEsignToken below behave the same way.
     */
    fun setAuthorizationCode(authorizationCode: String?)
    {
        sharedPreferences.edit().putString("AuthorizationCode",authorizationCode).apply()
    }
    fun getAuthorizationCode(): String?{
        return sharedPreferences.getString("AuthorizationCode","")
    }

    fun setToken(token: String?)
    {
        sharedPreferences.edit().putString("Token",token).apply()
    }
    fun getToken(): String?{
        return sharedPreferences.getString("Token","")
    }

    fun setEsignToken(token: String?)
    {
        sharedPreferences.edit().putString("EsignToken",token).apply()
    }
    fun getEsignToken(): String?{
        return sharedPreferences.getString("EsignToken","")
    }

    /**
     * Reads key "id", which no setter in this class writes, so it returns "" unless something else
     * stores that key in the same file.
     */
    fun getId(): String?{
        return sharedPreferences.getString("id","")
    }

    fun setMobile(id: String)
    {
        sharedPreferences.edit().putString("mobile",id).apply()
    }
    fun getMobile(): String?{
        return sharedPreferences.getString("mobile","")
    }

    /**
     * Key "type" backs both this pair and the documentType property.
     */
    fun setDocumentType(type: String)
    {
        sharedPreferences.edit().putString("type",type).apply()
    }
    fun getDocumentType(): String?{
        return sharedPreferences.getString("type","")
    }

    fun setDocumentFromMyDownload(MyDownload: String)
    {
        sharedPreferences.edit().putString("MyDownload",MyDownload).apply()
    }
    fun getDocumentFromMyDownload(): String?{
        return sharedPreferences.getString("MyDownload","")
    }

    fun setEnvelopeName(EnvelopeName: String){
        sharedPreferences.edit().putString("EnvelopeName",EnvelopeName).apply()
    }
    fun getEnvelopeName(): String?{
        return sharedPreferences.getString("EnvelopeName","")
    }

    fun setUrl(Url : String) {
        sharedPreferences.edit().putString("Url",Url).apply()
    }

    fun getUrl() : String?{
        return sharedPreferences.getString("Url","")
    }

    fun setSettingType(SettingType : String) {
        sharedPreferences.edit().putString("SettingType",SettingType).apply()
    }

    fun getSettingType() : String?{
        return sharedPreferences.getString("SettingType","")
    }

    /**
     * An unset flag reads as false. Because the flag is persisted, a true written here survives
     * restarts and stays true until setFromSettingPage(false) or the fromSettingPage property
     * writes false.
     */
    fun setFromSettingPage(isFromSetting : Boolean) {
        sharedPreferences.edit().putBoolean("isFromSetting",isFromSetting).apply()
    }

    fun getFromSettingPage() : Boolean{
        return sharedPreferences.getBoolean("isFromSetting",false)
    }

    fun setFromHomePage(FromHomePage : String){
        sharedPreferences.edit().putString("FromHomePage",FromHomePage).apply()
    }

    fun getFromHomePage() : String?{
        return sharedPreferences.getString("FromHomePage","")
    }

    fun setTemplateId(TemplateId : Int){
        sharedPreferences.edit().putInt("TemplateId",TemplateId).apply()
    }

    /**
     * Returns 0 when no template id was stored; the templateId property shares the "TemplateId"
     * key.
     */
    fun getTemplateId() : Int{
        return sharedPreferences.getInt("TemplateId",0)
    }

    fun setFromTemplate(FromTemplate : String){
        sharedPreferences.edit().putString("FromTemplate",FromTemplate).apply()
    }

    fun getFromTemplate() : String?{
        return sharedPreferences.getString("FromTemplate","")
    }

    fun setPassword(password: String){
        sharedPreferences.edit().putString("Password",password).apply()
    }

    fun getPassword() : String?{
        return sharedPreferences.getString("Password","")
    }

    /**
     * The loggedIn and isLoggedIn properties also write the "LoggedIn" key, so all three setters
     * change one value.
     */
    fun setLoggedIn(isLogin: Boolean) {
        sharedPreferences.edit().putBoolean("LoggedIn", isLogin).apply()
    }

    fun isLoggedIn(): Boolean {
        return sharedPreferences.getBoolean("LoggedIn", false)
    }

    fun setTutorial(isTutorial: Boolean) {
        sharedPreferences.edit().putBoolean("Tutorial", isTutorial).apply()
    }

    fun isTutorial(): Boolean {
        return sharedPreferences.getBoolean("Tutorial", false)
    }

    fun setInPersonSignning(inPersonSignning : Boolean) {
        sharedPreferences.edit().putBoolean("InPersonSignning",inPersonSignning).apply()
    }

    fun isInPersonSignning() : Boolean{
        return sharedPreferences.getBoolean("InPersonSignning",false)
    }

    /**
     * Stored under the generic key "isOpen", which isIsAddContactSheetOpen and the property of
     * that name read.
     */
    fun setIsAddContactSheetOpen(isOpen: Boolean) {
        sharedPreferences.edit().putBoolean("isOpen", isOpen).apply()
    }

    fun isIsAddContactSheetOpen(): Boolean {
        return sharedPreferences.getBoolean("isOpen", false)
    }

    fun setEmailGroup(emailGroup : Boolean) {
        sharedPreferences.edit().putBoolean("EmailGroup",emailGroup).apply()
    }

    fun isEmailGroup() : Boolean{
        return sharedPreferences.getBoolean("EmailGroup",false)
    }

    fun setAllowOnePersonToSign(AllowOnePersonToSign : Boolean) {
        sharedPreferences.edit().putBoolean("AllowOnePersonToSign",AllowOnePersonToSign).apply()
    }

    fun isAllowOnePersonToSign() : Boolean{
        return sharedPreferences.getBoolean("AllowOnePersonToSign",false)
    }

    fun setEmailGroupAdded(EmailGroupAdded: Boolean){
        sharedPreferences.edit().putBoolean("EmailGroupAdded",EmailGroupAdded).apply()
    }

    fun isEmailGroupAdded() : Boolean{
        return sharedPreferences.getBoolean("EmailGroupAdded",false)
    }

    fun setEnforceSigningSequence(EnforceSigningSequence : Boolean){
        sharedPreferences.edit().putBoolean("EnforceSigningSequence",EnforceSigningSequence).apply()
    }

    fun isEnforceSigningSequence() : Boolean{
        return sharedPreferences.getBoolean("EnforceSigningSequence",false)
    }

    fun setApiUrl(apiUrl : String){
        sharedPreferences.edit().putString("apiUrl",apiUrl).apply()
    }

    fun getApiUrl() : String?{
        return sharedPreferences.getString("apiUrl","")
    }

    fun setRemainingFolder(RemainingFolder : Int){
        sharedPreferences.edit().putInt("remainingFolder",RemainingFolder).apply()
    }

    /**
     * With nothing stored, the remaining and total folder counts both read 0, as do the template
     * counts below.
     */
    fun getRemainingFolder() : Int{
        return sharedPreferences.getInt("remainingFolder",0)
    }

    fun setTotalFolder(TotalFolder : Int){
        sharedPreferences.edit().putInt("totalFolder",TotalFolder).apply()
    }

    fun getTotalFolder() : Int{
        return sharedPreferences.getInt("totalFolder",0)
    }

    /**
     * This flag has its own key and is not computed from the counts above. For example, with
     * remainingFolder set to 3 and this flag never set, isRemainingFolder() still returns false.
     * The template flag below works the same way.
     */
    fun setIsRemainingFolder(isRemainingFolder : Boolean){
        sharedPreferences.edit().putBoolean("isRemainingFolder",isRemainingFolder).apply()
    }

    fun isRemainingFolder() : Boolean{
        return sharedPreferences.getBoolean("isRemainingFolder",false)
    }

     fun setRemainingTemplate(RemainingTemplate : Int){
         sharedPreferences.edit().putInt("remainingTemplate",RemainingTemplate).apply()
     }

    fun getRemainingTemplate() : Int{
        return sharedPreferences.getInt("remainingTemplate",0)
    }

    fun setTotalTemplate(TotalTemplate : Int){
        sharedPreferences.edit().putInt("totalTemplate",TotalTemplate).apply()
    }

    fun getTotalTemplate() : Int{
        return sharedPreferences.getInt("totalTemplate",0)
    }

    fun setIsRemainingTemplate(isRemainingTemplate : Boolean){
        sharedPreferences.edit().putBoolean("isRemainingTemplate",isRemainingTemplate).apply()
    }

    fun isRemainingTemplate() : Boolean{
        return sharedPreferences.getBoolean("isRemainingTemplate",false)
    }

    fun setQuotaType(quotaType : String){
        sharedPreferences.edit().putString("quotaType",quotaType).apply()
    }

    fun getQuotaType() : String?{
        return sharedPreferences.getString("quotaType","")
    }

    fun setAccountType(accountType : String){
        sharedPreferences.edit().putString("accountType",accountType).apply()
    }

    fun getAccountType() : String?{
        return sharedPreferences.getString("accountType","")
    }

    /**
     * Key "dateCheck" backs this flag and the isSetDateExperied property.
     */
    fun setIsSetDateExperied(dateCheck : Boolean){
        sharedPreferences.edit().putBoolean("dateCheck",dateCheck).apply()
    }

    fun isSetDateExperied() : Boolean{
        return sharedPreferences.getBoolean("dateCheck",false)
    }

    // Property forms of the functions above, for the callers that read and write them as
    // properties. Their JVM names differ from the functions' so that the two do not clash.
    @get:JvmName("readAccountType") @set:JvmName("writeAccountType")
    var accountType: String? get() = getAccountType(); set(v) = setAccountType(v ?: "")
    /**
     * Each String setter in this group turns null into "" before storing, so the key stays present
     * with an empty value. For example, after apiUrl = null, apiUrl reads "".
     */
    @get:JvmName("readApiUrl") @set:JvmName("writeApiUrl")
    var apiUrl: String? get() = getApiUrl(); set(v) = setApiUrl(v ?: "")
    @get:JvmName("readDocumentFromMyDownload") @set:JvmName("writeDocumentFromMyDownload")
    var documentFromMyDownload: String? get() = getDocumentFromMyDownload(); set(v) = setDocumentFromMyDownload(v ?: "")
    @get:JvmName("readDocumentType") @set:JvmName("writeDocumentType")
    var documentType: String? get() = getDocumentType(); set(v) = setDocumentType(v ?: "")
    @get:JvmName("readEmail") @set:JvmName("writeEmail")
    var email: String? get() = getEmail(); set(v) = setEmail(v ?: "")
    @get:JvmName("readFilePath") @set:JvmName("writeFilePath")
    var filePath: String? get() = getFilePath(); set(v) = setFilePath(v ?: "")
    @get:JvmName("readFromHomePage") @set:JvmName("writeFromHomePage")
    var fromHomePage: String? get() = getFromHomePage(); set(v) = setFromHomePage(v ?: "")
    @get:JvmName("readFromTemplate") @set:JvmName("writeFromTemplate")
    var fromTemplate: String? get() = getFromTemplate(); set(v) = setFromTemplate(v ?: "")
    @get:JvmName("readName") @set:JvmName("writeName")
    var name: String? get() = getName(); set(v) = setName(v ?: "")
    @get:JvmName("readQuotaType") @set:JvmName("writeQuotaType")
    var quotaType: String? get() = getQuotaType(); set(v) = setQuotaType(v ?: "")
    @get:JvmName("readSettingType") @set:JvmName("writeSettingType")
    var settingType: String? get() = getSettingType(); set(v) = setSettingType(v ?: "")
    @get:JvmName("readUri") @set:JvmName("writeUri")
    var uri: String? get() = getUri(); set(v) = setUri(v ?: "")
    @get:JvmName("readUrl") @set:JvmName("writeUrl")
    var url: String? get() = getUrl(); set(v) = setUrl(v ?: "")
    /**
     * These three pass null through unchanged, so assigning null removes the key instead. The
     * getter returns "" in both cases; only the key's presence in the file differs.
     */
    @get:JvmName("readAuthorizationCode") @set:JvmName("writeAuthorizationCode")
    var authorizationCode: String? get() = getAuthorizationCode(); set(v) = setAuthorizationCode(v)
    @get:JvmName("readEsignToken") @set:JvmName("writeEsignToken")
    var esignToken: String? get() = getEsignToken(); set(v) = setEsignToken(v)
    @get:JvmName("readToken") @set:JvmName("writeToken")
    var token: String? get() = getToken(); set(v) = setToken(v)
    /**
     * Read-only: envelopeName and globalAuthenticationLevel change only through setEnvelopeName
     * and setGlobalAuthenticationLevel.
     */
    @get:JvmName("readEnvelopeName")
    val envelopeName: String? get() = getEnvelopeName()
    @get:JvmName("readGlobalAuthenticationLevel")
    val globalAuthenticationLevel: String? get() = getGlobalAuthenticationLevel()
    /**
     * Int and Boolean properties carry non-null values, so their setters forward them to the
     * functions as they are.
     */
    @get:JvmName("readRemainingFolder") @set:JvmName("writeRemainingFolder")
    var remainingFolder: Int get() = getRemainingFolder(); set(v) = setRemainingFolder(v)
    @get:JvmName("readRemainingTemplate") @set:JvmName("writeRemainingTemplate")
    var remainingTemplate: Int get() = getRemainingTemplate(); set(v) = setRemainingTemplate(v)
    @get:JvmName("readTotalFolder") @set:JvmName("writeTotalFolder")
    var totalFolder: Int get() = getTotalFolder(); set(v) = setTotalFolder(v)
    @get:JvmName("readTotalTemplate") @set:JvmName("writeTotalTemplate")
    var totalTemplate: Int get() = getTotalTemplate(); set(v) = setTotalTemplate(v)
    @get:JvmName("readTemplateId") @set:JvmName("writeTemplateId")
    var templateId: Int get() = getTemplateId(); set(v) = setTemplateId(v)
    @get:JvmName("readUserId") @set:JvmName("writeUserId")
    var userId: Int get() = getUserId(); set(v) = setUserId(v)
    @get:JvmName("readFromSettingPage") @set:JvmName("writeFromSettingPage")
    var fromSettingPage: Boolean get() = getFromSettingPage(); set(v) = setFromSettingPage(v)
    @get:JvmName("readAllowOnePersonToSign") @set:JvmName("writeAllowOnePersonToSign")
    var allowOnePersonToSign: Boolean get() = isAllowOnePersonToSign(); set(v) = setAllowOnePersonToSign(v)
    @get:JvmName("readEnforceSigningSequence") @set:JvmName("writeEnforceSigningSequence")
    var enforceSigningSequence: Boolean get() = isEnforceSigningSequence(); set(v) = setEnforceSigningSequence(v)
    @get:JvmName("readEmailGroupAdded") @set:JvmName("writeEmailGroupAdded")
    var emailGroupAdded: Boolean get() = isEmailGroupAdded(); set(v) = setEmailGroupAdded(v)
    /**
     * Inside the getter, isInPersonSignning() resolves to the function, because a Boolean property
     * cannot be invoked. The same holds for isLoggedIn, isRemainingFolder and isSetDateExperied
     * below, so these getters do not call themselves.
     */
    @get:JvmName("readIsInPersonSignning") @set:JvmName("writeIsInPersonSignning")
    var isInPersonSignning: Boolean get() = isInPersonSignning(); set(v) = setInPersonSignning(v)
    /**
     * loggedIn and isLoggedIn are two names for the "LoggedIn" key: after loggedIn = true, both
     * the isLoggedIn property and isLoggedIn() return true.
     */
    @get:JvmName("readLoggedIn") @set:JvmName("writeLoggedIn")
    var loggedIn: Boolean get() = isLoggedIn(); set(v) = setLoggedIn(v)
    @get:JvmName("readIsLoggedIn") @set:JvmName("writeIsLoggedIn")
    var isLoggedIn: Boolean get() = isLoggedIn(); set(v) = setLoggedIn(v)
    @get:JvmName("readIsRemainingFolder") @set:JvmName("writeIsRemainingFolder")
    var isRemainingFolder: Boolean get() = isRemainingFolder(); set(v) = setIsRemainingFolder(v)
    @get:JvmName("readIsSetDateExperied") @set:JvmName("writeIsSetDateExperied")
    var isSetDateExperied: Boolean get() = isSetDateExperied(); set(v) = setIsSetDateExperied(v)
    /**
     * allowOnePersonToSign above and isAllowOnePersonToSign here read the same key, but only the
     * first can write it. isEnforceSigningSequence pairs with enforceSigningSequence in the same
     * way.
     */
    @get:JvmName("readIsAllowOnePersonToSign")
    val isAllowOnePersonToSign: Boolean get() = isAllowOnePersonToSign()
    @get:JvmName("readIsEnforceSigningSequence")
    val isEnforceSigningSequence: Boolean get() = isEnforceSigningSequence()
    @get:JvmName("readIsIsAddContactSheetOpen")
    val isIsAddContactSheetOpen: Boolean get() = isIsAddContactSheetOpen()
    @get:JvmName("readIsRemainingTemplate")
    val isRemainingTemplate: Boolean get() = isRemainingTemplate()

    // Values kept for other screens, in function and property form.
    // The signed-in user's party: one value with userId.
    fun getPartyId(): Int = getUserId()
    @get:JvmName("readPartyId") @set:JvmName("writePartyId")
    var partyId: Int get() = getPartyId(); set(v) = setUserId(v)
    fun getRole(): String? = sharedPreferences.getString("Role", "")
    /**
     * The role setter passes null to putString, which removes "Role", so reads fall back to "".
     * Title and the two Base64 values below turn null into "" instead.
     */
    @get:JvmName("readRole") @set:JvmName("writeRole")
    var role: String? get() = getRole(); set(v) = sharedPreferences.edit().putString("Role", v).apply()
    fun setTitle(title: String) = sharedPreferences.edit().putString("Title", title).apply()
    @get:JvmName("readTitle") @set:JvmName("writeTitle")
    var title: String? get() = sharedPreferences.getString("Title", ""); set(v) = setTitle(v ?: "")
    /**
     * Stores the given text under "Base64Sign" as it is; nothing here encodes, decodes or checks
     * it.
     */
    fun setBase64Sign(base64Sign: String) = sharedPreferences.edit().putString("Base64Sign", base64Sign).apply()
    @get:JvmName("readBase64Sign") @set:JvmName("writeBase64Sign")
    var base64Sign: String? get() = sharedPreferences.getString("Base64Sign", ""); set(v) = setBase64Sign(v ?: "")
    fun setBase64Initial(base64Initial: String) = sharedPreferences.edit().putString("Base64Initial", base64Initial).apply()
    @get:JvmName("readBase64Initial") @set:JvmName("writeBase64Initial")
    var base64Initial: String? get() = sharedPreferences.getString("Base64Initial", ""); set(v) = setBase64Initial(v ?: "")
    /**
     * NewSignAdded and NewInitialAdded are keys of their own, apart from SignUpdated and
     * InitialUpdated further down, so writing one pair leaves the other unchanged.
     */
    fun setNewSignAdded(newSignAdded: Boolean) = sharedPreferences.edit().putBoolean("NewSignAdded", newSignAdded).apply()
    @get:JvmName("readNewSignAdded") @set:JvmName("writeNewSignAdded")
    var newSignAdded: Boolean get() = sharedPreferences.getBoolean("NewSignAdded", false); set(v) = setNewSignAdded(v)
    fun setNewInitialAdded(newInitialAdded: Boolean) = sharedPreferences.edit().putBoolean("NewInitialAdded", newInitialAdded).apply()
    @get:JvmName("readNewInitialAdded") @set:JvmName("writeNewInitialAdded")
    var newInitialAdded: Boolean get() = sharedPreferences.getBoolean("NewInitialAdded", false); set(v) = setNewInitialAdded(v)
    /**
     * This value, partySequence and loggedInCompanyID are read-only properties with a setter
     * function beside them. They have no property setter and no getter function of the same name,
     * so their JVM getters need no renaming.
     */
    fun setCurrentWorkflowStep(currentWorkflowStep: String) = sharedPreferences.edit().putString("CurrentWorkflowStep", currentWorkflowStep).apply()
    val currentWorkflowStep: String? get() = sharedPreferences.getString("CurrentWorkflowStep", "")
    fun setPartySequence(partySequence: Int) = sharedPreferences.edit().putInt("PartySequence", partySequence).apply()
    val partySequence: Int get() = sharedPreferences.getInt("PartySequence", 0)
    /**
     * Returns 0 while no company id is stored.
     */
    fun saveLoggedInCompanyID(companyId: Int) = sharedPreferences.edit().putInt("LoggedInCompanyID", companyId).apply()
    val loggedInCompanyID: Int get() = sharedPreferences.getInt("LoggedInCompanyID", 0)
    // One value each with companyName and currentPlanName.
    fun saveLoggedInCompanyName(companyName: String) { this.companyName = companyName }
    val loggedInCompanyName: String? get() = companyName
    fun saveLoggedInPlanName(planName: String) { currentPlanName = planName }
    val loggedInPlanName: String? get() = currentPlanName
    /**
     * Key "AddMoreFromMyDownload" is separate from the "MyDownload" key used by
     * setDocumentFromMyDownload.
     */
    fun setAddMoreFromMyDownload(addMore: Boolean) = sharedPreferences.edit().putBoolean("AddMoreFromMyDownload", addMore).apply()

    // Values kept for other screens, in property form only.
    var biometricEnable: Boolean get() = sharedPreferences.getBoolean("BiometricEnable", false); set(v) = sharedPreferences.edit().putBoolean("BiometricEnable", v).apply()
    /**
     * Like role, the String properties in this block pass null to putString, which removes the key
     * so the getter returns its default again.
     */
    var companyName: String? get() = sharedPreferences.getString("CompanyName", ""); set(v) = sharedPreferences.edit().putString("CompanyName", v).apply()
    var companyTimeZone: String? get() = sharedPreferences.getString("CompanyTimeZone", ""); set(v) = sharedPreferences.edit().putString("CompanyTimeZone", v).apply()
    var createBy: String? get() = sharedPreferences.getString("CreateBy", ""); set(v) = sharedPreferences.edit().putString("CreateBy", v).apply()
    var currentPlanName: String? get() = sharedPreferences.getString("CurrentPlanName", ""); set(v) = sharedPreferences.edit().putString("CurrentPlanName", v).apply()
    var daysLeft: String? get() = sharedPreferences.getString("DaysLeft", ""); set(v) = sharedPreferences.edit().putString("DaysLeft", v).apply()
    var draftNotary: Boolean get() = sharedPreferences.getBoolean("DraftNotary", false); set(v) = sharedPreferences.edit().putBoolean("DraftNotary", v).apply()
    var forDraft: Boolean get() = sharedPreferences.getBoolean("ForDraft", false); set(v) = sharedPreferences.edit().putBoolean("ForDraft", v).apply()
    var fromSigning: Boolean get() = sharedPreferences.getBoolean("FromSigning", false); set(v) = sharedPreferences.edit().putBoolean("FromSigning", v).apply()
    var initialUpdated: Boolean get() = sharedPreferences.getBoolean("InitialUpdated", false); set(v) = sharedPreferences.edit().putBoolean("InitialUpdated", v).apply()
    var signUpdated: Boolean get() = sharedPreferences.getBoolean("SignUpdated", false); set(v) = sharedPreferences.edit().putBoolean("SignUpdated", v).apply()
    /**
     * Read with getLong and a default of 0L, so an unset end date reads 0.
     */
    var endDate: Long get() = sharedPreferences.getLong("EndDate", 0L); set(v) = sharedPreferences.edit().putLong("EndDate", v).apply()
    var firebaseToken: String? get() = sharedPreferences.getString("FirebaseToken", ""); set(v) = sharedPreferences.edit().putString("FirebaseToken", v).apply()
    var folderName: String? get() = sharedPreferences.getString("FolderName", ""); set(v) = sharedPreferences.edit().putString("FolderName", v).apply()
    /**
     * Kept as text, and unlike the other strings it defaults to "0", so an unset count reads "0"
     * rather than "".
     */
    var notificationCount: String? get() = sharedPreferences.getString("NotificationCount", "0"); set(v) = sharedPreferences.edit().putString("NotificationCount", v).apply()
    /**
     * These five are read-only, and no method in this class writes their keys. Each returns its
     * default, "" or false, unless another writer stores the key in the same "TalnoRen" file.
     */
    val companyListData: String? get() = sharedPreferences.getString("CompanyListData", "")
    val isDocumentSigned: Boolean get() = sharedPreferences.getBoolean("IsDocumentSigned", false)
    val isNotaryEnable: Boolean get() = sharedPreferences.getBoolean("IsNotaryEnable", false)
    val isTablet: Boolean get() = sharedPreferences.getBoolean("IsTablet", false)
    val stopNotification: Boolean get() = sharedPreferences.getBoolean("StopNotification", false)
}
