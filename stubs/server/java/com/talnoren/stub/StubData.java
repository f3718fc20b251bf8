/*
 * Stand-in for the app's servers, used by the tests and by the start command: the state of
 * StubServer (company, plan, parties, templates, folders, notifications, signatures), loaded from
 * stubs/server/seed.json at every start and kept in memory only; the JSON it answers in the field
 * names of the app's response models; the PDFs and page images, drawn and rendered with PDFBox.
 */
package com.talnoren.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import org.apache.pdfbox.io.MemoryUsageSetting;
import org.apache.pdfbox.multipdf.PDFMergerUtility;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.font.PDFont;
import org.apache.pdfbox.pdmodel.font.PDType0Font;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public final class StubData {
    static final long DAY = 86_400_000L, HOUR = 3_600_000L;

    public static final class Party {
        public int partyId, companyId, primaryCompany;
        public String firstName, lastName, emailId, dialingCode = "+1", mobileNumber = "", userRole = "user",
                title = "", address = "";
        public boolean user;
        public long created;
    }

    public static final class Signer {
        public int partyId, sequence;
        public String permission = "Can Sign", authLevel = "Email Access";
        public boolean signed, declined;
    }

    public static final class Doc {
        public int documentId;
        public String name;
        public byte[] pdf;
    }

    public static final class Folder {
        public int folderId, authorId, step = 1;
        public String folderName, status;
        public long created, sent;
        public final List<Signer> signers = new ArrayList<>();
        public final List<Doc> documents = new ArrayList<>();
        /** In the shape of the app's AllFieldsData; "value" holds what was filled in. */
        public final List<JsonObject> fields = new ArrayList<>();
        /** The bodies of the signing and decline requests, as received. */
        public final List<JsonObject> submissions = new ArrayList<>();
        public final List<JsonObject> history = new ArrayList<>();
    }

    public static final class Template {
        public int templateId, parties, createdBy;
        public String templateName;
        public long created, updated;
        public byte[] pdf;
        public final List<JsonObject> fields = new ArrayList<>();
    }

    public static final class Notification {
        public String messageId, body;
        public int partyId, folderId;
        public boolean read;
        public long sent;
    }

    final Gson gson = new Gson();
    String url;
    JsonObject company, plan;
    final List<JsonObject> otherCompanies = new ArrayList<>();
    int userId, foldersUsed, templatesAdded, nextId = 10_000;
    final Map<Integer, Party> parties = new LinkedHashMap<>();
    final List<JsonObject> emailGroups = new ArrayList<>(), emailTemplates = new ArrayList<>();
    final Map<Integer, Template> templates = new LinkedHashMap<>();
    final Map<Integer, Folder> folders = new LinkedHashMap<>();
    final List<Notification> notifications = new ArrayList<>();
    /** partyId + ":" + "signature" or "initial" → PNG bytes. */
    final Map<String, byte[]> signatures = new LinkedHashMap<>();
    final List<JsonObject> deviceTokens = new ArrayList<>();

    StubData(JsonObject seed, String url) throws IOException {
        this.url = url;
        long now = System.currentTimeMillis();
        company = seed.getAsJsonObject("company");
        plan = seed.getAsJsonObject("plan");
        plan.addProperty("dateStarted", now - plan.get("startedDaysAgo").getAsInt() * DAY);
        plan.addProperty("dateEnd", now + plan.get("endsInDays").getAsInt() * DAY);
        for (JsonElement e : seed.getAsJsonArray("otherCompanies")) otherCompanies.add(e.getAsJsonObject());
        userId = seed.get("user").getAsInt();
        for (JsonElement e : seed.getAsJsonArray("parties")) {
            Party p = gson.fromJson(e, Party.class);
            p.companyId = p.primaryCompany = company.get("companyId").getAsInt();
            p.created = now - 60 * DAY;
            parties.put(p.partyId, p);
        }
        for (JsonElement e : seed.getAsJsonArray("emailGroups")) emailGroups.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("emailTemplates")) emailTemplates.add(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("templates")) {
            JsonObject s = e.getAsJsonObject();
            Template t = new Template();
            t.templateId = s.get("templateId").getAsInt();
            t.templateName = s.get("templateName").getAsString();
            t.parties = s.get("parties").getAsInt();
            t.createdBy = s.get("createdBy").getAsInt();
            t.created = t.updated = now - s.get("daysAgo").getAsInt() * DAY;
            t.pdf = drawPdf(t.templateName, strings(s.getAsJsonArray("pages")));
            for (JsonElement f : s.getAsJsonArray("fields")) t.fields.add(field(f.getAsJsonObject(), t.templateId, 0));
            templates.put(t.templateId, t);
            templatesAdded++;
        }
        for (JsonElement e : seed.getAsJsonArray("folders")) {
            JsonObject s = e.getAsJsonObject();
            Folder f = new Folder();
            f.folderId = s.get("folderId").getAsInt();
            f.folderName = s.get("folderName").getAsString();
            f.status = s.get("status").getAsString();
            f.authorId = s.get("author").getAsInt();
            f.created = now - s.get("daysAgo").getAsInt() * DAY;
            f.sent = "DRAFT".equals(f.status) ? 0 : f.created + HOUR;
            for (JsonElement d : s.getAsJsonArray("documents")) {
                JsonObject dj = d.getAsJsonObject();
                addDoc(f, dj.get("name").getAsString(), drawPdf(dj.get("name").getAsString(), strings(dj.getAsJsonArray("pages"))));
            }
            for (JsonElement p : s.getAsJsonArray("parties")) {
                Signer g = new Signer();
                g.partyId = p.getAsJsonObject().get("partyId").getAsInt();
                g.sequence = f.signers.size() + 1;
                g.signed = p.getAsJsonObject().has("signed");
                f.signers.add(g);
                if (g.signed) f.step = g.sequence + 1;
            }
            f.step = Math.min(f.step, f.signers.size());
            for (JsonElement x : s.getAsJsonArray("fields")) {
                JsonObject fs = x.getAsJsonObject();
                Doc doc = f.documents.get(fs.has("doc") ? fs.get("doc").getAsInt() - 1 : 0);
                JsonObject field = field(fs, 0, doc.documentId);
                int seq = fs.get("party").getAsInt();
                field.addProperty("partyResponsible", f.signers.get(seq - 1).partyId);
                f.fields.add(field);
            }
            history(f, "Created", f.authorId, f.created);
            folders.put(f.folderId, f);
            if (isCompanyUser(f.authorId)) foldersUsed++;
        }
        for (JsonElement e : seed.getAsJsonArray("notifications")) {
            JsonObject s = e.getAsJsonObject();
            Notification n = new Notification();
            n.messageId = s.get("messageId").getAsString();
            n.partyId = s.get("partyId").getAsInt();
            n.folderId = s.get("folderId").getAsInt();
            n.body = s.get("body").getAsString();
            n.read = s.get("read").getAsBoolean();
            n.sent = now - s.get("hoursAgo").getAsInt() * HOUR;
            notifications.add(n);
        }
    }

    int newId() {
        return ++nextId;
    }

    Party user() {
        return parties.get(userId);
    }

    boolean isCompanyUser(int partyId) {
        Party p = parties.get(partyId);
        return p != null && p.user;
    }

    Party partyByEmail(String email) {
        for (Party p : parties.values()) if (p.emailId.equalsIgnoreCase(email)) return p;
        return null;
    }

    Doc addDoc(Folder f, String name, byte[] pdf) {
        Doc d = new Doc();
        d.documentId = newId();
        d.name = name;
        d.pdf = pdf;
        f.documents.add(d);
        return d;
    }

    void history(Folder f, String action, int partyId, long when) {
        Party p = parties.get(partyId);
        Signer s = signer(f, partyId);
        f.history.add(o("action", action, "changeDoneByParty", partyId, "changeDoneByPartySeq", s == null ? 0 : s.sequence,
                "dateChanged", when, "email", p == null ? "" : p.emailId, "envelopeId", f.folderId,
                "firstName", p == null ? "" : p.firstName, "lastName", p == null ? "" : p.lastName));
    }

    static Signer signer(Folder f, int partyId) {
        for (Signer s : f.signers) if (s.partyId == partyId) return s;
        return null;
    }

    // ---- boxes: which folders the signed-in user sees under each status ----

    /** "all", "waiting" (for my signature), "sent", "draft", "completed". */
    boolean inBox(Folder f, String box) {
        Signer me = signer(f, userId);
        boolean mine = f.authorId == userId;
        boolean open = "SHARED".equals(f.status) || "PARTIALLY SIGNED".equals(f.status);
        switch (box) {
            case "waiting": return open && me != null && !me.signed && me.sequence == f.step;
            case "sent": return open && mine;
            case "draft": return "DRAFT".equals(f.status) && mine;
            case "completed": return "EXECUTED".equals(f.status) && (mine || me != null);
            default: return mine || (me != null && !"DRAFT".equals(f.status));
        }
    }

    /** Newest first. */
    List<Folder> box(String box) {
        List<Folder> out = new ArrayList<>();
        for (Folder f : folders.values()) if (inBox(f, box)) out.add(f);
        out.sort((a, b) -> Long.compare(b.created, a.created));
        return out;
    }

    // ---- JSON in the app's model shapes ----

    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], json(kv[i + 1]));
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) return com.google.gson.JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof List) {
            JsonArray a = new JsonArray();
            for (Object x : (List<?>) v) a.add(json(x));
            return a;
        }
        return new JsonPrimitive(v.toString());
    }

    /** Adds each name in [names] that [o] lacks, with [value] (keeps the models' non-null fields non-null). */
    static JsonObject fill(JsonObject o, Object value, String names) {
        for (String n : names.split(" ")) if (!o.has(n)) o.add(n, json(value));
        return o;
    }

    static List<String> strings(JsonArray a) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : a) out.add(e.getAsString());
        return out;
    }

    JsonObject companyDetails() {
        JsonObject c = company.deepCopy();
        c.addProperty("partyId", userId);
        c.addProperty("accountOwner", userId);
        c.addProperty("creationDate", plan.get("dateStarted").getAsLong());
        fill(c, "", "accountStatus authenticationLevel companyDateFormat companyReferer countryCode defaultFieldNavigation"
                + " defaultSignOption defaultSignatureType documentsDeletionAllowed fileNaming includeDocIdOnPages"
                + " kbaAuthenticationType stateCode viewSignInstructionsOnFirstLogin customSenderEmail customSenderName"
                + " lastConsolidatedSchedulerTime metaDataKeyForConsolidatedEmail signatureFont");
        fill(c, 0, "companyFontSize concurrentSessionCounter consolidatedEmailInterval consolidatedEmailTime"
                + " kabAttemptsAllowed loginExpire");
        return fill(c, false, "addDateTime addSignerId addSignerName allowAccessTemplateRuleToUser allowComplexPassword"
                + " allowCopyOnlineFormToAdmin allowCopyOnlineFormToRegularUser allowCustomFieldCreationToAdmin"
                + " allowCustomFieldCreationToRegularUser allowDocumentSigningCompletion allowFolderCancelNotification"
                + " allowFolderExpireWarnNotification allowRecipientsToDelegate allowSMSOnDocCancelled allowSMSOnDocCompleted"
                + " allowSMSOnDocExecuted allowSMSOnDocSend allowSMSOnDocSigned allowSMSReminder allowSaveDocumentFile"
                + " allowSignCertificateDownload allowSignersToCompleteDocWithoutSignature allow_sign_name_change"
                + " allow_signer_name_change attachCertificateToDocs autoPopulateSignatures certificateNameBasedOnFileNaming"
                + " defaultCustomInstruction defaultDisplayIndicators defaultFieldMandatory defaultHideCheckboxBorder"
                + " defaultHideFieldName defaultOnlineExistingForm defaultTopazEpadOption displayEsignLogoOnSignfield"
                + " displayPageNumberOnDoc displaySignatureConfirmation documentNameBasedOnFileNaming enableChatWindow"
                + " enableFileNamingBeforeExecution enableFolderMofidication enableInPersonSigning enableLocationOnCertificate"
                + " enableViewOnlyExecutedEmail enforceSigningSequence folderNameBasedOnFileNaming hippaClientFlag"
                + " initialRequirePassword lockAccount logoOnEmbeddedSession logoOnSignatureCertificate passwordProtectEnvelopes"
                + " requestInPersonSignerForEmailId saveDefaultSign secureFieldAccess sendEmbeddedSignerReminders"
                + " sendNotificationToOwner sendPDFWithMail showDeclineBtnOnConfirmation showDeclineBtnOnInstruction"
                + " signatureRequirePassword signerNameUpdateRequired unsubscribeUser viewOnlyDefaulSignOption viewRightPanel"
                + " viewRightPanelForAuthor");
    }

    /** GetTokenInfoData; the plan's counts are the ones used so far. */
    JsonObject tokenInfo(String token) {
        Party u = user();
        JsonObject p = plan.deepCopy();
        p.remove("startedDaysAgo");
        p.remove("endsInDays");
        p.addProperty("companyId", company.get("companyId").getAsInt());
        p.addProperty("currentFoldersCountThisCycle", foldersUsed);
        int docs = 0;
        for (Folder f : folders.values()) if (isCompanyUser(f.authorId)) docs += f.documents.size();
        p.addProperty("currentDocumentsCountThisCycle", docs);
        return o("access_token", token, "companyDetails", companyDetails(), "currentPlan", p,
                "encrCompanyId", "c" + company.get("companyId").getAsInt(), "expires_in", 3600,
                "first_name", u.firstName, "last_name", u.lastName, "role", u.userRole, "scope", "all",
                "signing_sequence", true, "status", "active", "token_type", "bearer",
                "totalTemplatesAdded", templatesAdded, "user_email", u.emailId, "user_lang", "en");
    }

    /** Users, Recepients, PartyDetails and PartyAdded of every package. */
    JsonObject party(Party p) {
        JsonObject o = o("partyId", p.partyId, "firstName", p.firstName, "lastName", p.lastName, "emailId", p.emailId,
                "dialingCode", p.dialingCode, "mobileNumber", p.mobileNumber, "userRole", p.user ? p.userRole : "",
                "title", p.title, "address", p.address, "companyId", p.companyId, "dateCreated", p.created,
                "subcAddedDate", p.created, "active", true, "uniquePartyId", "P" + p.partyId,
                "authenticationLevel", "Email Access", "requestLocale", "en", "docDateFilter", "All", "docStatusFilter", "All");
        fill(o, "", "department subcontractorDescription subcontractorOrganization");
        fill(o, 0, "loginCount managerId passwordUpdateDate");
        return fill(o, false, "expandSidebar optOutEmails passwordUpdateStatus placeholder sendMailForPasswordReset"
                + " share_among_department userSecureFieldAccess");
    }

    String accessUrl(Folder f, int partyId) {
        return url + "sign?folderId=" + f.folderId + "&partyId=" + partyId;
    }

    /** FolderRecipientParty / EnvelopePartyPermission, with the titleFieldValue the signing page reads. */
    JsonObject recipient(Folder f, Signer s) {
        Party p = parties.get(s.partyId);
        JsonObject o = o("partyId", s.partyId, "partySequence", s.sequence, "workflowSignSequence", s.sequence,
                "envelopeId", f.folderId, "partyDetails", party(p), "dialingCode", p.dialingCode,
                "mobileNumber", p.mobileNumber, "folderAccessURL", accessUrl(f, s.partyId),
                "contractPermissions", s.permission, "signerAuthenticationLevel", s.authLevel, "sharingMode", "email",
                "securityMode", "none", "titleFieldValue", p.title,
                "partyStatus", s.declined ? "DECLINED" : s.signed ? "SIGNED" : "PENDING");
        fill(o, "", "extraComments partyRole signatureId signerSignatureType userDefinedAccessCode");
        return fill(o, false, "allowNameChange signerNameUpdated");
    }

    JsonObject document(Folder f, Doc d) {
        return o("documentId", d.documentId, "contractId", d.documentId, "contractVersionId", d.documentId,
                "contractVersionName", d.name, "contractVersionNumber", 1, "contractStatus", f.status,
                "companyId", company.get("companyId").getAsInt(), "contractCreatedBy", f.authorId,
                "versionCreatedby", f.authorId, "contractCreatedOn", f.created, "versionCreatedOn", f.created,
                "contractTransactionSource", "mobile", "contractType", "", "contractVersionDesc", "", "editable", false);
    }

    /** Every package's Folder, AllFolder and LastFourAllFoldersData. */
    JsonObject folder(Folder f) {
        Party a = parties.get(f.authorId);
        JsonArray docs = new JsonArray(), ids = new JsonArray(), recipients = new JsonArray();
        for (Doc d : f.documents) {
            docs.add(document(f, d));
            ids.add(d.documentId);
        }
        for (Signer s : f.signers) recipients.add(recipient(f, s));
        JsonObject o = o("folderId", f.folderId, "envelopeId", f.folderId, "folderName", f.folderName,
                "envelopeName", f.folderName, "folderCustomName", f.folderName, "folderStatus", f.status,
                "envelopeStatus", f.status, "currentWorkflowStep", f.step, "folderAuthorId", f.authorId,
                "envelopeOriginatorId", f.authorId, "folderAuthorFirstName", a.firstName, "folderAuthorLastName", a.lastName,
                "folderAuthorEmail", a.emailId, "folderAuthorRole", a.user ? a.userRole : "",
                "folderCreationDate", f.created, "envelopeDate", f.created, "folderSentDate", f.sent,
                "envelopeSharedDate", f.sent, "documentsList", docs, "folderDocumentIds", ids, "envelopeContractIds", ids,
                "folderRecipientParties", recipients, "envelopePartyPermissions", recipients,
                "folderAccessURLForAuthor", accessUrl(f, f.authorId),
                "draftFolderAccessURL", "DRAFT".equals(f.status) ? accessUrl(f, f.authorId) + "&draft=true" : "",
                "folderCompanyId", company.get("companyId").getAsInt(), "envelopeCompanyId", company.get("companyId").getAsInt(),
                "envelopeAuthenticationLevel", "Email Access", "transactionSource", "mobile", "enforceSignWorkflow", true,
                "editable", "DRAFT".equals(f.status), "isChecked", false);
        fill(o, "", "custom_field1 custom_field2 emailFooter emailHeader emailTemplateLogo email_btnBgColor"
                + " email_btnTxtColor folderPassword metadata");
        fill(o, 0, "bulkId emailTemplateId");
        return fill(o, false, "allowRecipientsToDelegate allowSingleSignerInBulk boardRoomSign certificateNameBasedOnFileNaming"
                + " documentNameBasedOnFileNaming enableFileNamingBeforeExecution folderNameBasedOnFileNaming inPersonSignable"
                + " includeLogo overrideAccountRecipientDelegation overrideAccountReminders");
    }

    /** GetDocumentsDraftData, read also by the signing page (folder, allFields). */
    JsonObject envelope(Folder f) {
        JsonArray nameValues = new JsonArray();
        for (JsonObject x : f.fields)
            nameValues.add(o("documentId", x.get("contractId"), "documentVersionId", x.get("versionId"),
                    "fieldId", x.get("fieldTagId"), "fieldType", x.get("fieldType"), "value", x.get("value")));
        return o("result", "success", "folder", folder(f), "allFields", json(f.fields), "allFieldsNameValue", nameValues,
                "FolderHistory", json(f.history), "folderAttachemnts", new JsonArray(), "folderComments", new JsonArray(),
                "emailGroupId", 0, "hostparties", new JsonObject());
    }

    static final Map<String, String> KINDS = new LinkedHashMap<>();
    static {
        String[] k = {"Signature Field", "signature", "Initials Field", "initial", "Date Signed", "datefield",
                "Date Field", "datefield", "Text Field", "textfield", "Text Box", "textfield", "Signer Name Field",
                "textfield", "Signer Email", "textfield", "Company Name", "textfield", "Title", "textfield",
                "Secured Field", "securedfield", "Checkbox Field", "checkbox", "Radio Button", "radio",
                "Dropdown Field", "dropdown", "Attachment Field", "attachment", "Image Field", "image",
                "Hyperlink Field", "hyperlink", "Accept Button", "accept", "Decline Button", "decline"};
        for (int i = 0; i < k.length; i += 2) KINDS.put(k[i], k[i + 1]);
    }

    /**
     * A field in the shape of AllFieldsData (and of AllField / Allfield): "type" is the title the
     * screens switch on ("Signature Field", ...), "fieldType" its kind ("signature", "textfield", ...).
     * [spec] holds type, party (sequence), page, x, y, w, h (fractions of the page), name, value, required.
     */
    JsonObject field(JsonObject spec, int templateId, int documentId) {
        String type = spec.get("type").getAsString();
        boolean sign = type.startsWith("Signature") || type.startsWith("Initials");
        String name = spec.has("name") ? spec.get("name").getAsString() : type;
        int id = newId();
        JsonObject o = o("fieldTagId", id, "docFieldId", "f" + id, "type", type,
                "fieldType", KINDS.getOrDefault(type, "textfield"), "partyResponsibleSequence", spec.get("party").getAsInt(),
                "documentPageNumber", spec.get("page").getAsInt(), "coordinateXRatio", spec.get("x").getAsDouble(),
                "coordinateYRatio", spec.get("y").getAsDouble(),
                "elementWidthRatio", spec.has("w") ? spec.get("w").getAsDouble() : sign ? 0.3 : 0.25,
                "elementHeightRatio", spec.has("h") ? spec.get("h").getAsDouble() : sign ? 0.06 : 0.03,
                "required", !spec.has("required") || spec.get("required").getAsBoolean(),
                "value", spec.has("value") ? spec.get("value").getAsString() : "",
                "templateId", templateId, "contractId", documentId, "versionId", documentId,
                "companyId", company.get("companyId").getAsInt(), "tabOrder", id, "fontSize", 12, "characterLimit", 100,
                "charToDisplay", 100, "textfieldName", name, "datefieldName", type.startsWith("Date") ? type : "",
                "dateFormat", "MM/dd/yyyy", "fontColor", "#000000", "fontFamily", "Helvetica", "textAlignment", "left",
                "validation", "none", "shareAll", templateId != 0);
        fill(o, "", "conditionResult createdDate customFieldName customValidationMsg customValidationValue"
                + " customValidationType description attachmentfieldDescription initialImage parentTagId"
                + " parentTagValueToCompare cbname cbgroup dropdownOptions attachmentfieldName imagefieldName fieldImage"
                + " hyperlinkUrl dropdownFieldName securedfieldName hyperlinkfieldName");
        fill(o, 0, "createdBy partyResponsible signatureId attachmentFileId imageFileId imagefieldWidth imagefieldHeight");
        return fill(o, false, "allowEdit allowEmptyParentTagValue appendInFileName displayAsRadioButton"
                + " checkParentTagValueContains dependent hideFieldNameForRecipients multiLine parentTagValueisBlank"
                + " readOnly systemField viewOnly oneCbMandatoryInGroup multiCheckGroup hideCheckboxBorder checked");
    }

    /** Template, MyTemplateData.template and the Templates rows of TemplatesListData. */
    JsonObject template(Template t) {
        Party by = parties.get(t.createdBy);
        JsonArray permissions = new JsonArray();
        for (int i = 1; i <= t.parties; i++)
            permissions.add(o("partyId", 0, "partySequence", i, "templateId", t.templateId, "templatePermissions",
                    "Can Sign", "template_party_id", t.templateId * 10 + i, "partyRole", "Party " + i));
        return o("templateId", t.templateId, "templateName", t.templateName, "templateCustomName", t.templateName,
                "templateDesc", "", "templateType", "", "companyId", company.get("companyId").getAsInt(),
                "editable", true, "shareAll", true, "isChecked", false, "numberOfParties", t.parties,
                "templateCreationDate", t.created, "templateLastUpdateDate", t.updated, "templateCreatedBy", party(by),
                "templateLastUpdatedBy", party(by), "templatePartyPermissions", permissions, "totalPages", pageCount(t.pdf));
    }

    // ---- PDFs, images, archives ----

    static PDFont font(PDDocument doc) throws IOException {
        try (InputStream in = PDDocument.class.getResourceAsStream("/org/apache/pdfbox/resources/ttf/LiberationSans-Regular.ttf")) {
            return PDType0Font.load(doc, in);
        }
    }

    /** Seed PDFs drawn once per JVM (never changed: stored documents are only replaced). */
    private static final Map<String, byte[]> DRAWN = new java.util.concurrent.ConcurrentHashMap<>();

    /** A Letter-size PDF: each page shows its heading, grey text lines and "title - page i of n". */
    static byte[] drawPdf(String title, List<String> pages) throws IOException {
        byte[] done = DRAWN.get(title + pages);
        if (done != null) return done;
        try (PDDocument doc = new PDDocument()) {
            PDFont font = font(doc);
            for (int i = 0; i < pages.size(); i++) {
                PDPage page = new PDPage(PDRectangle.LETTER);
                doc.addPage(page);
                try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                    cs.beginText();
                    cs.setFont(font, 22);
                    cs.newLineAtOffset(60, 700);
                    cs.showText(ascii(pages.get(i)));
                    cs.endText();
                    cs.setNonStrokingColor(0.8f);
                    for (int l = 0; l < 12; l++) cs.addRect(60, 650 - l * 22, 490 - (l % 4) * 70, 8);
                    cs.fill();
                    cs.setNonStrokingColor(0f);
                    cs.beginText();
                    cs.setFont(font, 10);
                    cs.newLineAtOffset(60, 40);
                    cs.showText(ascii(title) + " - page " + (i + 1) + " of " + pages.size());
                    cs.endText();
                }
            }
            DRAWN.put(title + pages, save(doc));
            return DRAWN.get(title + pages);
        }
    }

    static String ascii(String s) {
        return s.replaceAll("[^\\x20-\\x7E]", "?");
    }

    static byte[] save(PDDocument doc) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        doc.save(out);
        return out.toByteArray();
    }

    static boolean isPdf(byte[] b) {
        return b.length > 4 && b[0] == '%' && b[1] == 'P' && b[2] == 'D' && b[3] == 'F';
    }

    static int pageCount(byte[] pdf) {
        try (PDDocument doc = PDDocument.load(pdf)) {
            return doc.getNumberOfPages();
        } catch (IOException e) {
            return 0;
        }
    }

    /** Width and height in points of page [page] (1-based), or Letter when there is none. */
    static float[] pageSize(byte[] pdf, int page) {
        try (PDDocument doc = PDDocument.load(pdf)) {
            PDRectangle r = doc.getPage(Math.max(0, Math.min(page, doc.getNumberOfPages()) - 1)).getMediaBox();
            return new float[]{r.getWidth(), r.getHeight()};
        } catch (IOException | RuntimeException e) {
            return new float[]{PDRectangle.LETTER.getWidth(), PDRectangle.LETTER.getHeight()};
        }
    }

    /** PNG of page [page] (1-based) at 72 dpi, or null when the PDF has no such page. */
    static byte[] pagePng(byte[] pdf, int page) throws IOException {
        try (PDDocument doc = PDDocument.load(pdf)) {
            if (page < 1 || page > doc.getNumberOfPages()) return null;
            return png(new PDFRenderer(doc).renderImageWithDPI(page - 1, 72, ImageType.RGB));
        }
    }

    /** One PDF page holding the image (JPEG, PNG, GIF, BMP or TIFF). */
    static byte[] imagePdf(byte[] image) throws IOException {
        try (PDDocument doc = new PDDocument()) {
            PDImageXObject x = PDImageXObject.createFromByteArray(doc, image, "image");
            PDPage page = new PDPage(new PDRectangle(x.getWidth(), x.getHeight()));
            doc.addPage(page);
            try (PDPageContentStream cs = new PDPageContentStream(doc, page)) {
                cs.drawImage(x, 0, 0);
            }
            return save(doc);
        }
    }

    static byte[] merge(List<byte[]> pdfs) throws IOException {
        if (pdfs.size() == 1) return pdfs.get(0);
        PDFMergerUtility m = new PDFMergerUtility();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        m.setDestinationStream(out);
        for (byte[] b : pdfs) m.addSource(new ByteArrayInputStream(b));
        m.mergeDocuments(MemoryUsageSetting.setupMainMemoryOnly());
        return out.toByteArray();
    }

    static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The image re-encoded as PNG, or null when it is no image ImageIO reads. */
    static byte[] toPng(byte[] image) throws IOException {
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(image));
        return img == null ? null : png(img);
    }

    static byte[] zip(String name, byte[] data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(out)) {
            z.putNextEntry(new ZipEntry(name));
            z.write(data);
            z.closeEntry();
        }
        return out.toByteArray();
    }
}
