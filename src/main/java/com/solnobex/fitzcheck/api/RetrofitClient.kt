/*
 * Wraps every server endpoint in one class and runs requests through a shared callback path. Each
 * wrapper turns its arguments into Retrofit parameters, converting plain strings into text parts
 * for multipart calls. It then calls one of two process-wide ApiService instances built lazily in
 * the companion: service, whose OkHttp client adds the Bearer token and refreshes it on a 401, and
 * authService, a bare client used only for the token endpoint. Callers pass a wrapper call to
 * apiCall, which runs it and delivers the Response or the exception to a RemoteEmitter on the main
 * thread. Instances hold no state, so any number of them can share the same services.
 */
package com.solnobex.fitzcheck.api

import com.solnobex.fitzcheck.App
import com.solnobex.fitzcheck.R
import com.solnobex.fitzcheck.data.model.AppVersion
import com.solnobex.fitzcheck.data.model.Audit
import com.solnobex.fitzcheck.data.model.AuditRecord
import com.solnobex.fitzcheck.data.model.AuditRecordResponse
import com.solnobex.fitzcheck.data.model.Auditory
import com.solnobex.fitzcheck.data.model.Category
import com.solnobex.fitzcheck.data.model.Check
import com.solnobex.fitzcheck.data.model.CheckTask
import com.solnobex.fitzcheck.data.model.CreateAuditRecord
import com.solnobex.fitzcheck.data.model.DailyComment
import com.solnobex.fitzcheck.data.model.Group
import com.solnobex.fitzcheck.data.model.Incidence
import com.solnobex.fitzcheck.data.model.KpiGeneral
import com.solnobex.fitzcheck.data.model.Login
import com.solnobex.fitzcheck.data.model.MaintenanceTask
import com.solnobex.fitzcheck.data.model.ModifyTask
import com.solnobex.fitzcheck.data.model.Restaurant
import com.solnobex.fitzcheck.data.model.Token
import com.solnobex.fitzcheck.data.model.User
import com.solnobex.fitzcheck.data.model.auditDetail.AuditDetail
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Entry point to the server. Requests run through [apiCall], which hands the reply or the failure
 * to a [RemoteEmitter] on the main thread. The base URL is the string resource base_url.
 */
class RetrofitClient {

    /**
     * Callbacks receive every outcome on the main thread. onResponse also gets replies with error
     * statuses, since Retrofit returns those as a Response instead of throwing.
     */
    interface RemoteEmitter {
        fun onResponse(response: Response<Any>)
        fun onError(errorType: ErrorType, msg: String)
    }

    /**
     * NETWORK: the server could not be reached or the connection failed. ERROR: anything else
     * thrown while running the request or handling its reply.
     */
    enum class ErrorType {
        NETWORK, ERROR
    }

    /**
     * Runs the request, then calls the emitter on the main thread. Anything thrown by the request
     * or by onResponse is reported through onError.
     */
    suspend fun apiCall(call: suspend () -> Response<*>, emitter: RemoteEmitter) {
        try {
            // Runs in the caller's context; Retrofit's suspend methods do not block the thread
            // while waiting, so this may be called from the main dispatcher.
            val response = call()
            // A 404 or 500 lands here too, not in the catch; the emitter must check isSuccessful
            // or code itself.
            withContext(Dispatchers.Main) {
                apiCallOnResponse(emitter, response)
            }
        } catch (e: Exception) {
            // Also catches a failure thrown by onResponse above, so onError may follow an
            // onResponse that only partly ran.
            withContext(Dispatchers.Main) {
                apiCallOnError(e, emitter)
            }
        }
    }

    /**
     * Same as above, for callers that pass the request as a trailing lambda.
     */
    suspend fun apiCall(emitter: RemoteEmitter, call: suspend () -> Response<*>) {
        // Delegates with the arguments swapped, so both orders reach the same try and catch.
        apiCall(call, emitter)
    }

    @Suppress("UNCHECKED_CAST")
    fun apiCallOnResponse(emitter: RemoteEmitter, response: Response<*>) {
        // Generics are erased at run time, so this cast never fails; the emitter must cast body()
        // back to the type its wrapper returns, e.g. User for getMe.
        emitter.onResponse(response as Response<Any>)
    }

    /**
     * Expects the main thread when called from apiCall; it does no thread switch of its own.
     */
    fun apiCallOnError(e: Exception, emitter: RemoteEmitter) {
        // Timeouts, unknown hosts and refused connections surface as IOException subclasses and
        // become NETWORK; an IllegalStateException thrown by onResponse becomes ERROR.
        val errorType = if (e is IOException) ErrorType.NETWORK else ErrorType.ERROR
        // An exception created without a message falls back to toString, which at least names the
        // exception class.
        emitter.onError(errorType, e.message ?: e.toString())
    }

    // Auth

    suspend fun postLogin(login: Login) = authService.postLogin(login)

    /**
     * Exchanges the stored refresh token for new tokens. Not a suspend call: the authenticator runs
     * it with execute(). It goes through a client without the Bearer header and the authenticator,
     * so a rejected refresh cannot start another refresh.
     */
    fun refreshToken(): Call<Token> {
        // Login is reused as the request body; only grant_type and refresh_token are set here.
        val login = Login()
        // Marks the body as a refresh, which sets it apart from a password login on the same
        // endpoint.
        login.grant_type = "refresh_token"
        // Read at call time, so the token most recently saved in preferences is the one sent.
        login.refresh_token = App.preferences.refreshToken
        // Goes to the same token path as postLogin, through authService.
        return authService.refreshToken(login)
    }

    // User and app version

    suspend fun getMe() = service.getMe()

    /**
     * Response<Unit>: the reply body is not parsed; only the status and headers reach the emitter.
     */
    suspend fun setVersion(userId: String, version: AppVersion) = service.setVersion(userId, version)

    suspend fun getUpdateRequired(version: AppVersion) = service.getUpdateRequired(version)

    // Documentation, KPI, daily comment

    suspend fun getCategories() = service.getCategories()

    /**
     * Each null filter is omitted from the query, e.g. getKpi(null, null, d, r) sends only date
     * and restaurant.
     */
    suspend fun getKpi(from: String?, to: String?, date: String?, restaurant: String?) =
        service.getKpi(from, to, date, restaurant)

    suspend fun getDailyComment(restaurant: String?, date: String?) =
        service.getDailyComment(restaurant, date)

    /**
     * Text fields are sent as text/plain parts; the image part is passed on as the caller built
     * it, with its own name and file name.
     */
    suspend fun createDailyComment(restaurant: String, comment: String, date: String, image: MultipartBody.Part) =
        service.createDailyComment(restaurant.toPart(), comment.toPart(), date.toPart(), image)

    /**
     * Retrofit leaves out a null part, so the body holds only restaurant, comment and date.
     */
    suspend fun createDailyCommentNoPhoto(restaurant: String, comment: String, date: String) =
        service.createDailyComment(restaurant.toPart(), comment.toPart(), date.toPart(), null)

    // Checklists

    suspend fun getHomeChecks(date: String?, restaurant: String?, page: Int) =
        service.getHomeChecks(date, restaurant, page)

    /**
     * Query names differ from parameter names: checkId goes out as checklist.
     */
    suspend fun getCheckProgress(checkId: String?, restaurant: String?, date: String?) =
        service.getCheckProgress(checkId, restaurant, date)

    suspend fun getGroups(checkListId: String?, restaurant: String?, date: String?) =
        service.getGroups(checkListId, restaurant, date)

    suspend fun getGroupProgress(checkId: String?, restaurant: String?, date: String?, groupId: String?, hour: String?) =
        service.getGroupProgress(checkId, restaurant, date, groupId, hour)

    /**
     * The parameter order here differs from getTaskFromCheckHourly; the names, not the positions,
     * decide each query key.
     */
    suspend fun getTaskFromCheck(checkId: String?, restaurant: String?, groupId: String?, hour: String?, date: String?) =
        service.getTaskFromCheck(checkId, restaurant, groupId, hour, date)

    suspend fun getTaskFromCheckHourly(checkId: String?, date: String?, restaurant: String?, availableUntil: String?) =
        service.getTaskFromCheckHourly(checkId, date, restaurant, availableUntil)

    /**
     * Same task update as postCheckTask, but the checklist is given as a query parameter instead
     * of a path segment; a null checkId drops it.
     */
    suspend fun postCheckTaskWithHour(checkId: String?, task: ModifyTask) =
        service.postCheckTaskWithHour(checkId, task)

    // Incidences

    suspend fun getIndicidence(incidenceId: String) = service.getIncidence(incidenceId)

    /**
     * Parts go out in the service's order (task, description, restaurant, checklist, group, then
     * the photo), whatever the argument order here.
     */
    suspend fun postCreateIncidentWithHour(
        taskId: String, photo: MultipartBody.Part, description: String,
        restaurant: String, checklistId: String, groupId: String
    ) = service.postIncidence(
        taskId.toPart(), description.toPart(), restaurant.toPart(),
        checklistId.toPart(), groupId.toPart(), photo
    )

    /**
     * Same request without a photo part.
     */
    suspend fun postCreateIncidentWithHourNoPhoto(
        taskId: String, description: String, restaurant: String, checklistId: String, groupId: String
    ) = service.postIncidence(
        taskId.toPart(), description.toPart(), restaurant.toPart(),
        checklistId.toPart(), groupId.toPart(), null
    )

    // Today lists

    suspend fun getDailyTasks(date: String?, restaurant: String?) = service.getDailyTasks(date, restaurant)

    /**
     * The map is serialised as a flat JSON object, with each key as a field name and each value as
     * a string.
     */
    suspend fun createDailyTaskList(list: HashMap<String, String>) = service.createDailyTaskList(list)

    /**
     * Both ids are path segments, so they must be non-empty; an empty one leaves a double slash in
     * the URL.
     */
    suspend fun deleteDailyCheckList(checkListId: String, groupId: String) =
        service.deleteDailyCheckList(checkListId, groupId)

    suspend fun createDailyTask(task: HashMap<String, String>) = service.createDailyTask(task)

    /**
     * Deletes one task by its path ids; Response<Unit> carries only the status.
     */
    suspend fun deleteDailyTask(checkListId: String, taskId: String) = service.deleteDailyTask(checkListId, taskId)

    /**
     * The checklist id is a path segment here, so it cannot be null.
     */
    suspend fun postCheckTask(checkListId: String, task: ModifyTask) = service.postCheckTask(checkListId, task)

    // Maintenance tasks

    suspend fun getMaintenanceTasks(done: Int, restaurant: String?) = service.getMaintenanceTasks(done, restaurant)

    /**
     * Sent as multipart even without a photo, with the null photo part left out.
     */
    suspend fun postMaintenanceTask(restaurant: String, title: String, description: String) =
        service.postMaintenanceTask(restaurant.toPart(), title.toPart(), description.toPart(), null)

    /**
     * Same request as postMaintenanceTask, with the photo part added.
     */
    suspend fun postMaintenanceTaskWithPhoto(restaurant: String, title: String, description: String, photo: MultipartBody.Part) =
        service.postMaintenanceTask(restaurant.toPart(), title.toPart(), description.toPart(), photo)

    /**
     * Gson writes the map as a one-field object: done=false sends {"done":false} and done=true
     * sends {"done":true}.
     */
    suspend fun setDoneMaintenanceTask(id: String, done: Boolean) =
        service.setDoneMaintenanceTask(id, hashMapOf("done" to done))

    // Audits

    suspend fun getAudits(from: String?, to: String?, date: String?, restaurant: String?) =
        service.getAudits(from, to, date, restaurant)

    suspend fun getAuditNames() = service.getAuditNames()

    /**
     * The caller supplies the page number; Pager.next in the previous reply tells whether another
     * page exists.
     */
    suspend fun getAuditoryQuestions(auditId: String, page: Int) = service.getAuditoryQuestions(auditId, page)

    /**
     * The whole CreateAuditRecord is sent as JSON through the default Gson converter.
     */
    suspend fun postCreateAuditRecords(record: CreateAuditRecord) = service.postCreateAuditRecords(record)

    /**
     * Sends one photo per request, so several proofs need several calls.
     */
    suspend fun postAuditProofs(recordId: String, photo: MultipartBody.Part) = service.postAuditProofs(recordId, photo)

    suspend fun getAuditDetail(id: String) = service.getAuditDetail(id)

    /**
     * A plain-text form field of a multipart request.
     */
    private fun String.toPart(): RequestBody = toRequestBody("text/plain".toMediaType())

    /**
     * Endpoints, relative to base_url. JSON bodies use the models' field names. Query parameters
     * whose value is null are left out. Multipart requests carry their text fields as form fields
     * and the picture, when there is one, as a file part.
     *
     *  POST   api/auth/token/                         body Login {grant_type:"password", id_agora} -> Login {access_token, refresh_token}
     *                                                 body Login {grant_type:"refresh_token", refresh_token} -> Token (no Bearer header)
     *  GET    api/users/me/                           -> User
     *  PUT    api/users/{userId}/app_version/         body AppVersion {version} -> ignored
     *  POST   api/app_version/update_required/        body AppVersion {platform, version} -> AppVersion {detail}
     *  GET    api/documentation/categories/           -> [Category]
     *  GET    api/kpis/                               ?from&to&date&restaurant -> KpiGeneral
     *  GET    api/daily_comments/                     ?restaurant&date -> DailyComment (200), other code: no comment
     *  POST   api/daily_comments/                     multipart restaurant, comment, date [+ file part "image"] -> DailyComment (201)
     *  GET    api/checklists/                         ?date&restaurant&page -> Pager<Check>
     *  GET    api/checklists/progress/                ?checklist&restaurant&date -> Check {detail}
     *  GET    api/checklists/groups/                  ?checklist&restaurant&date -> [Group]
     *  GET    api/checklists/groups/progress/         ?checklist&restaurant&date&group&hour -> Check {detail}
     *  GET    api/checklists/tasks/                   ?checklist&restaurant&group&hour&date -> [CheckTask]
     *  GET    api/checklists/tasks/hourly/            ?checklist&date&restaurant&available_until -> [CheckTask]
     *  POST   api/checklists/tasks/check/             ?checklist body ModifyTask -> CheckTask (201)
     *  GET    api/incidences/{incidenceId}/           -> Incidence
     *  POST   api/incidences/                         multipart task, description, restaurant, checklist, group [+ file part "photo"] -> Incidence (201)
     *  GET    api/daily_lists/                        ?date&restaurant -> [Group]
     *  POST   api/daily_lists/                        body {description, restaurant} -> Group (201)
     *  DELETE api/daily_lists/{checklistId}/groups/{groupId}/ -> ignored
     *  POST   api/daily_lists/tasks/                  body {title, description, group, restaurant} -> CheckTask (201)
     *  DELETE api/daily_lists/{checklistId}/tasks/{taskId}/  -> ignored
     *  POST   api/daily_lists/{checklistId}/tasks/check/     body ModifyTask -> CheckTask (200)
     *  GET    api/maintenance_tasks/                  ?done(1 resolved, 0 unresolved)&restaurant -> [MaintenanceTask]
     *  POST   api/maintenance_tasks/                  multipart restaurant, title, description [+ file part "photo"] -> MaintenanceTask (201)
     *  PATCH  api/maintenance_tasks/{taskId}/         body {done: true} -> MaintenanceTask (200)
     *  GET    api/audits/                             ?from&to&date&restaurant -> AuditRecord
     *  GET    api/audits/types/                       -> [Restaurant] (id, name of each audit type)
     *  GET    api/audits/types/{auditId}/questions/   ?page -> Pager<Auditory>
     *  POST   api/audits/records/                     body CreateAuditRecord -> AuditRecordResponse (201)
     *  POST   api/audits/records/{recordId}/proofs/   multipart file part "photo" -> ignored (200)
     *  GET    api/audits/records/{recordId}/          -> AuditDetail
     */
    private interface ApiService {

        // Shares its path with refreshToken; the two differ only in grant_type and in returning
        // Login or Token.
        @POST("api/auth/token/")
        suspend fun postLogin(@Body login: Login): Response<Login>

        // Not a suspend method: it returns a Call that the caller must execute or enqueue, and
        // nothing is sent until then.
        @POST("api/auth/token/")
        fun refreshToken(@Body login: Login): Call<Token>

        @GET("api/users/me/")
        suspend fun getMe(): Response<User>

        // Unit replies are read and discarded; callers see only the status.
        @PUT("api/users/{userId}/app_version/")
        suspend fun setVersion(@Path("userId") userId: String, @Body version: AppVersion): Response<Unit>

        @POST("api/app_version/update_required/")
        suspend fun getUpdateRequired(@Body version: AppVersion): Response<AppVersion>

        @GET("api/documentation/categories/")
        suspend fun getCategories(): Response<ArrayList<Category>>

        @GET("api/kpis/")
        suspend fun getKpi(
            @Query("from") from: String?,
            @Query("to") to: String?,
            @Query("date") date: String?,
            @Query("restaurant") restaurant: String?
        ): Response<KpiGeneral>

        // When there is no comment, the reply has a non-200 status, which apiCall still hands to
        // onResponse.
        @GET("api/daily_comments/")
        suspend fun getDailyComment(
            @Query("restaurant") restaurant: String?,
            @Query("date") date: String?
        ): Response<DailyComment>

        // @Multipart sends a multipart/form-data body; a MultipartBody.Part parameter takes no
        // name in @Part because the part carries its own.
        @Multipart
        @POST("api/daily_comments/")
        suspend fun createDailyComment(
            @Part("restaurant") restaurant: RequestBody,
            @Part("comment") comment: RequestBody,
            @Part("date") date: RequestBody,
            @Part image: MultipartBody.Part?
        ): Response<DailyComment>

        // page is an Int, so it is always sent, unlike the nullable filters.
        @GET("api/checklists/")
        suspend fun getHomeChecks(
            @Query("date") date: String?,
            @Query("restaurant") restaurant: String?,
            @Query("page") page: Int
        ): Response<Pager<Check>>

        @GET("api/checklists/progress/")
        suspend fun getCheckProgress(
            @Query("checklist") checkId: String?,
            @Query("restaurant") restaurant: String?,
            @Query("date") date: String?
        ): Response<Check>

        @GET("api/checklists/groups/")
        suspend fun getGroups(
            @Query("checklist") checkListId: String?,
            @Query("restaurant") restaurant: String?,
            @Query("date") date: String?
        ): Response<ArrayList<Group>>

        @GET("api/checklists/groups/progress/")
        suspend fun getGroupProgress(
            @Query("checklist") checkId: String?,
            @Query("restaurant") restaurant: String?,
            @Query("date") date: String?,
            @Query("group") groupId: String?,
            @Query("hour") hour: String?
        ): Response<Check>

        @GET("api/checklists/tasks/")
        suspend fun getTaskFromCheck(
            @Query("checklist") checkId: String?,
            @Query("restaurant") restaurant: String?,
            @Query("group") groupId: String?,
            @Query("hour") hour: String?,
            @Query("date") date: String?
        ): Response<ArrayList<CheckTask>>

        @GET("api/checklists/tasks/hourly/")
        suspend fun getTaskFromCheckHourly(
            @Query("checklist") checkId: String?,
            @Query("date") date: String?,
            @Query("restaurant") restaurant: String?,
            @Query("available_until") availableUntil: String?
        ): Response<ArrayList<CheckTask>>

        @POST("api/checklists/tasks/check/")
        suspend fun postCheckTaskWithHour(
            @Query("checklist") checkId: String?,
            @Body task: ModifyTask
        ): Response<CheckTask>

        @GET("api/incidences/{incidenceId}/")
        suspend fun getIncidence(@Path("incidenceId") incidenceId: String): Response<Incidence>

        @Multipart
        @POST("api/incidences/")
        suspend fun postIncidence(
            @Part("task") taskId: RequestBody,
            @Part("description") description: RequestBody,
            @Part("restaurant") restaurant: RequestBody,
            @Part("checklist") checklistId: RequestBody,
            @Part("group") groupId: RequestBody,
            @Part photo: MultipartBody.Part?
        ): Response<Incidence>

        // Today lists come back as Group objects, the type that CheckTodayAdapter displays.
        @GET("api/daily_lists/")
        suspend fun getDailyTasks(
            @Query("date") date: String?,
            @Query("restaurant") restaurant: String?
        ): Response<ArrayList<Group>>

        @POST("api/daily_lists/")
        suspend fun createDailyTaskList(@Body list: HashMap<String, String>): Response<Group>

        @DELETE("api/daily_lists/{checklistId}/groups/{groupId}/")
        suspend fun deleteDailyCheckList(
            @Path("checklistId") checkListId: String,
            @Path("groupId") groupId: String
        ): Response<Unit>

        @POST("api/daily_lists/tasks/")
        suspend fun createDailyTask(@Body task: HashMap<String, String>): Response<CheckTask>

        @DELETE("api/daily_lists/{checklistId}/tasks/{taskId}/")
        suspend fun deleteDailyTask(
            @Path("checklistId") checkListId: String,
            @Path("taskId") taskId: String
        ): Response<Unit>

        @POST("api/daily_lists/{checklistId}/tasks/check/")
        suspend fun postCheckTask(
            @Path("checklistId") checkListId: String,
            @Body task: ModifyTask
        ): Response<CheckTask>

        @GET("api/maintenance_tasks/")
        suspend fun getMaintenanceTasks(
            @Query("done") done: Int,
            @Query("restaurant") restaurant: String?
        ): Response<ArrayList<MaintenanceTask>>

        // Same multipart shape as postIncidence: named text parts, then an unnamed file part that
        // may be null.
        @Multipart
        @POST("api/maintenance_tasks/")
        suspend fun postMaintenanceTask(
            @Part("restaurant") restaurant: RequestBody,
            @Part("title") title: RequestBody,
            @Part("description") description: RequestBody,
            @Part photo: MultipartBody.Part?
        ): Response<MaintenanceTask>

        @PATCH("api/maintenance_tasks/{taskId}/")
        suspend fun setDoneMaintenanceTask(
            @Path("taskId") id: String,
            @Body done: HashMap<String, Boolean>
        ): Response<MaintenanceTask>

        @GET("api/audits/")
        suspend fun getAudits(
            @Query("from") from: String?,
            @Query("to") to: String?,
            @Query("date") date: String?,
            @Query("restaurant") restaurant: String?
        ): Response<AuditRecord>

        @GET("api/audits/types/")
        suspend fun getAuditNames(): Response<ArrayList<Restaurant>>

        // auditId fills the path and page the query, e.g. auditId "7" with page 2 gives
        // api/audits/types/7/questions/?page=2.
        @GET("api/audits/types/{auditId}/questions/")
        suspend fun getAuditoryQuestions(
            @Path("auditId") auditId: String,
            @Query("page") page: Int
        ): Response<Pager<Auditory>>

        @POST("api/audits/records/")
        suspend fun postCreateAuditRecords(@Body record: CreateAuditRecord): Response<AuditRecordResponse>

        // The only multipart call whose file part is required; its type is not nullable.
        @Multipart
        @POST("api/audits/records/{recordId}/proofs/")
        suspend fun postAuditProofs(
            @Path("recordId") recordId: String,
            @Part photo: MultipartBody.Part
        ): Response<Unit>

        @GET("api/audits/records/{recordId}/")
        suspend fun getAuditDetail(@Path("recordId") id: String): Response<AuditDetail>
    }

    /**
     * Holds the lazily built services that all instances share.
     */
    companion object {
        /**
         * Read on first use from the app's resources, so App.instance must exist by then; Retrofit
         * rejects a base URL that does not end in a slash.
         */
        private val baseUrl: String by lazy { App.instance.getString(R.string.base_url) }

        /**
         * Adds the stored access token to every request and refreshes it on a 401.
         */
        private val service: ApiService by lazy {
            // Built once, on first use, and shared by every RetrofitClient; lazy's default lock
            // keeps two threads from building it twice.
            val client = OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val accessToken = App.preferences.accessToken
                    // With no stored token, e.g. before login, the request goes out unchanged and
                    // without an Authorization header.
                    val request = if (accessToken.isNullOrEmpty()) {
                        chain.request()
                    } else {
                        // header replaces any Authorization header already on the request rather
                        // than adding a second one.
                        chain.request().newBuilder()
                            .header("Authorization", "Bearer $accessToken")
                            .build()
                    }
                    // As an application interceptor it runs once per call; a retry produced by the
                    // authenticator does not pass through it again, so that retry carries whatever
                    // header the authenticator sets.
                    chain.proceed(request)
                }
                .authenticator(AccesTokenAuthenticator())
                .build()
            build(client)
        }

        /**
         * For the token requests: no Authorization header and no authenticator.
         */
        private val authService: ApiService by lazy { build(OkHttpClient()) }

        /**
         * Each call creates a separate Retrofit and ApiService, so service and authService share
         * only the base URL and the converter setup.
         */
        private fun build(client: OkHttpClient): ApiService = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
