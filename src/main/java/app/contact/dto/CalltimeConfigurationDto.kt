/*
 * Holds the call time permissions and lookup lists that Gson builds from one JSON object, with one
 * Boolean flag per view, create, edit or pin right. Computed members combine raw flags, so some
 * views need two flags together, such as the summary flag plus a specific contribution figure. The
 * optional lists and caller stay nullable as read, and the get functions and the user property
 * give callers an empty list or a blank user instead of null.
 */
package app.contact.dto

import app.contact.model.ContactHistoryType
import com.google.gson.annotations.SerializedName

/**
 * The list getters are renamed on the JVM because properties named resultCodes, emailTypes or
 * phoneTypes would otherwise compile to the same signatures as the non-null get functions declared
 * below.
 */
data class CalltimeConfigurationDto(
    @SerializedName("canViewPhones") val canViewPhones: Boolean,
    @SerializedName("canCreatePhones") val canCreatePhones: Boolean,
    @SerializedName("canEditPhones") val canEditPhones: Boolean,
    @SerializedName("canViewEmails") val canViewEmails: Boolean,
    @SerializedName("canCreateEmails") val canCreateEmails: Boolean,
    @SerializedName("canEditEmails") val canEditEmails: Boolean,
    @SerializedName("canViewBio") val canViewBio: Boolean,
    @SerializedName("canViewAsks") val canViewAsks: Boolean,
    @SerializedName("canEditAsks") val canEditAsks: Boolean,
    @SerializedName("canViewPledges") val canViewPledges: Boolean,
    @SerializedName("canCreatePledges") val canCreatePledges: Boolean,
    @SerializedName("canEditPledges") val canEditPledges: Boolean,
    @SerializedName("canViewNotes") val canViewNotes: Boolean,
    @SerializedName("canCreateNotes") val canCreateNotes: Boolean,
    @SerializedName("canEditNotes") val canEditNotes: Boolean,
    @SerializedName("canPinNotes") val canPinNotes: Boolean,
    @SerializedName("canViewContactHistory") val canViewContactHistory: Boolean,
    @SerializedName("canCreateContactHistory") val canCreateContactHistory: Boolean,
    @SerializedName("canEditContactHistory") val canEditContactHistory: Boolean,
    @SerializedName("canViewContributions") val canViewContributions: Boolean,
    @SerializedName("canViewContributionSummary") val canViewContributionSummary: Boolean,
    @SerializedName("canViewCycleTotal") val canViewCycleTotal: Boolean,
    @SerializedName("canViewMostRecentContribution") val canViewMostRecentContribution: Boolean,
    @SerializedName("canViewLeftToGive") val canViewLeftToGive: Boolean,
    @SerializedName("canCreateContributions") val canCreateContributions: Boolean,
    @SerializedName("canEditContributions") val canEditContributions: Boolean,
    @SerializedName("canViewGivingHistory") val canViewGivingHistory: Boolean,
    @get:JvmName("resultCodesOrNull")
    @SerializedName("resultCodes") val resultCodes: List<ResultCodeDto>?,
    @get:JvmName("emailTypesOrNull")
    @SerializedName("emailTypes") val emailTypes: List<EmailTypeDto>?,
    @get:JvmName("phoneTypesOrNull")
    @SerializedName("phoneTypes") val phoneTypes: List<PhoneTypeDto>?,
    @SerializedName("templateMethods") val templateMethods: List<FollowUpTemplateMethodDto>?,
    @SerializedName("callTimeUser") val callTimeUser: CalltimeUserDto?,
) {
    // Both flags must be set: summary false with cycle total true gives false.
    val canViewContributionTotals: Boolean
        get() = canViewContributionSummary && canViewCycleTotal
    // True when any one of the three history flags is set; contact history alone is enough.
    val canViewAnyHistory: Boolean
        get() = canViewContactHistory || canViewContributions || canViewGivingHistory

    // Called with parentheses, this gates the raw flag on the summary flag; reading
    // canViewLeftToGive without them still returns the ungated constructor value.
    fun canViewLeftToGive(): Boolean = canViewContributionSummary && canViewLeftToGive
    // Same pairing as above: the most recent contribution shows only when the summary flag is also
    // true.
    fun canViewMostRecentContribution(): Boolean =
        canViewContributionSummary && canViewMostRecentContribution
    // Contribution wins whenever contributions are viewable, even if contact history is too;
    // otherwise the category falls back to notes, whatever canViewContactHistory holds.
    val activityCategory: ContactHistoryType
        get() = if (canViewContributions) ContactHistoryType.Contribution else ContactHistoryType.ContactHistoryNote

    // The lists as the screens use them: a missing list is an empty one.
    fun getResultCodes(): List<ResultCodeDto> = resultCodes.orEmpty()
    fun getEmailTypes(): List<EmailTypeDto> = emailTypes.orEmpty()
    fun getPhoneTypes(): List<PhoneTypeDto> = phoneTypes.orEmpty()

    // The pledge edit permission, as the ask detail screen reads it when it saves a pledge.
    val isInitialContactOrPledgeOperation: Boolean get() = canEditPledges

    /** The caller, as the template sheet reads the bcc address from; without one, nobody. */
    val user: CalltimeUserDto get() = callTimeUser ?: CalltimeUserDto(0, 0, null, null, null, null, null)
}
