/*
 * Declares the Retrofit endpoints for calltime notes, asks, follow-up templates, bios,
 * configuration, contact history, pledges, activities, phones and emails. Paths without a leading
 * slash resolve against the base URL that CalltimeApiFactory.createApi ends in /v4/calltime/. List
 * endpoints return PagedResult pages sized by $top and offset by $skip. Every method is a suspend
 * function and must be called from a coroutine.
 */
package app.data.api

import app.contact.dto.AskDto
import app.contact.dto.BioDto
import app.contact.dto.CalltimeConfigurationDto
import app.contact.dto.ContactActivityDto
import app.contact.dto.ContactHistoryDto
import app.contact.dto.CreateNoteDto
import app.contact.dto.CreatePledgeDto
import app.contact.dto.DetailedPersonPhoneDto
import app.contact.dto.MatchCandidateEmailDto
import app.contact.dto.NoteDto
import app.contact.dto.SimpleFollowUpTemplateDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface CalltimeApi {
    // notes
    @GET("{vanId}/notes")
    suspend fun getNotes(
        @Path("vanId") vanId: Int,
        @Query("\$top") top: Int?,
        @Query("\$skip") skip: Int?,
    ): PagedResult<NoteDto>

    /**
     * Retrofit takes the whole target from url, used as is when absolute or resolved against the
     * base URL when relative; the reply is always parsed as a page of notes.
     */
    @GET
    suspend fun fetchByUrl(@Url url: String): PagedResult<NoteDto>

    @POST("notes")
    suspend fun addNote(@Body note: CreateNoteDto)

    /**
     * Same as fetchByUrl, but the reply is parsed as a page of asks.
     */
    @GET
    suspend fun fetchAsksByUrl(@Url url: String): PagedResult<AskDto>

    @GET("followUpTemplates")
    suspend fun getFollowUpTemplates(@Query("methodId") methodId: Int): List<SimpleFollowUpTemplateDto>

    @GET("{vanId}/bio")
    suspend fun getBio(@Path("vanId") vanId: Int): BioDto

    @GET("configuration")
    suspend fun getConfiguration(): CalltimeConfigurationDto

    /**
     * expand is required and sent as the $expand query value.
     */
    @GET("asks/{askId}")
    suspend fun getAsk(
        @Path("askId") askId: Int,
        @Query("\$expand") expand: String,
    ): AskDto

    @GET("currentAsks")
    suspend fun getCurrentAsks(@Query("callerUserId") callerUserId: String, @Query("\$top") top: Int?, @Query("\$skip") skip: Int?): PagedResult<AskDto>

    /**
     * Both dates go out as plain strings, so their format is whatever the caller builds.
     */
    @GET("closedAsks")
    suspend fun getClosedAsks(
        @Query("callerUserId") callerUserId: String,
        @Query("endAskStatusDate") endAskStatusDate: String,
        @Query("startAskStatusDate") startAskStatusDate: String,
        @Query("\$top") top: Int?,
        @Query("\$skip") skip: Int?,
    ): PagedResult<AskDto>

    /**
     * Uses PUT on the ask's closeAsk path, while addContactHistory uses POST; both send the same
     * ContactHistoryDto body.
     */
    @PUT("{askId}/closeAsk")
    suspend fun closeAsk(@Path("askId") askId: Int, @Body contactHistory: ContactHistoryDto)

    @POST("{askId}/contactHistory")
    suspend fun addContactHistory(@Path("askId") askId: Int, @Body contactHistory: ContactHistoryDto)

    @POST("pledges")
    suspend fun addPledges(@Body pledge: CreatePledgeDto)

    /**
     * Takes $top but no $skip, so this call can only fetch the first page of activities.
     */
    @GET("{vanId}/activities")
    suspend fun getActivities(
        @Path("vanId") vanId: Int,
        @Query("activityType") activityType: String,
        @Query("\$top") top: Int?
    ): PagedResult<ContactActivityDto>

    /**
     * Returns Unit; with a suspend Retrofit call, a non-2xx reply is thrown as an HttpException
     * rather than returned.
     */
    @POST("{vanId}/phones")
    suspend fun addPhones(@Path("vanId") vanId: Int, @Body phone: DetailedPersonPhoneDto)

    @POST("{vanId}/emails")
    suspend fun addEmail(@Path("vanId") vanId: Int, @Body email: MatchCandidateEmailDto)
}
