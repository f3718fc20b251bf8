package xyz.zenvatro

import android.content.Context
import android.content.SharedPreferences

class SharedPreferenceManager(context: Context){

        private val sharedPreferences: SharedPreferences =
            context.getSharedPreferences("TalnoRen", Context.MODE_PRIVATE)

    fun setFilePath(filePath: String)
    {
        sharedPreferences.edit().putString("FilePath",filePath).apply()
    }
    fun getFilePath(): String?{
        return sharedPreferences.getString("FilePath","")
    }

    fun setGlobalAuthenticationLevel(AuthenticationLevel: String)
    {
        sharedPreferences.edit().putString("AuthenticationLevel",AuthenticationLevel).apply()
    }
    fun getGlobalAuthenticationLevel(): String?{
        return sharedPreferences.getString("AuthenticationLevel","")
    }

    fun setUri(uri: String)
    {
        sharedPreferences.edit().putString("uri",uri).apply()
    }

    fun getUri(): String?{
        return sharedPreferences.getString("uri","")
    }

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

    fun getRemainingFolder() : Int{
        return sharedPreferences.getInt("remainingFolder",0)
    }

    fun setTotalFolder(TotalFolder : Int){
        sharedPreferences.edit().putInt("totalFolder",TotalFolder).apply()
    }

    fun getTotalFolder() : Int{
        return sharedPreferences.getInt("totalFolder",0)
    }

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

    fun setIsSetDateExperied(dateCheck : Boolean){
        sharedPreferences.edit().putBoolean("dateCheck",dateCheck).apply()
    }

    fun isSetDateExperied() : Boolean{
        return sharedPreferences.getBoolean("dateCheck",false)
    }
}
