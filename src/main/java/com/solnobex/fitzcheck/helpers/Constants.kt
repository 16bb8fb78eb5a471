package com.solnobex.fitzcheck.helpers

/**
 * Constants
 */
object Constants {

    //First group: Auth
    const val EMAIL_PATTERN = "[a-zA-Z0-9._-]+@([a-zA-Z0-9-]+\\.)+[a-zA-Z]+"
    /**
     * Any six or more characters; the "\$" is Kotlin's escape for a literal end-of-input anchor.
     */
    const val PASSWORD_PATTERN = "^.{6,}\$"

    //Second group: Server constants
    const val SERVER_BADREQUEST_CODE = 400
    const val SERVER_SUCCESS_CODE = 200
    const val SERVER_NOCONTENT_CODE = 204
    const val SERVER_CREATED_CODE = 201
    const val SERVER_UNAUTHORIZED_CODE = 401
    const val SERVER_FORBIDDEN_CODE = 403
    const val SERVER_NOTFOUND_CODE = 404
    const val SERVER_TIMEOUT_CODE = 408
    const val SERVER_INTERNALSERVER_CODE = 500
    const val PLATFORM = "android"

    //Third group: URLs
    const val GOOGLE_SUBSCRIPTION_PAGE = "https://play.google.com/store/account/subscriptions"

    //Fourth group: Date Pattens
    const val SERVER_DATETIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val MEDIUM_DATE_PATTERN = "dd MMM yyyy"
    const val SHORT_DATE_PATTERN = "dd MMM"
    const val SERVER_DATE_PATTERN = "yyyy-MM-dd"

    //Fifth group: Refresh token
    const val CHECK_FREQUENCY: Long = 5 * 60 * 1000

    //Seventh group: Main activity
    const val DEFAULT_POSITION_ID = 0
    const val POSITION_NAME_STAFF = "Staff"

    //Eighth group: Date picker constants
    const val TYPE_FROM_DATE = 20
    const val TYPE_TO_DATE = 21

    //Nineth group: Auditor choice/audit constants
    const val MENU_OPTION_DOCUMENTATION = "documentation"
    const val MENU_OPTION_MAINTENANCE_TASK = "maintenanceTask"
    const val MENU_OPTION_CHECKLIST = "checkList"
    const val MENU_OPTION_AUDIT = "audit"
    const val MENU_OPTION_COMMENT_DAY = "commentDay"
    const val MENU_OPTION_KPI = "kpiReport"
    const val MENU_OPTION_TODAY_TASK = "todayTask"

    //Tenth group: Dialog global contant
    const val DIALOG_COUNTDOWN_TIME: Long = 30000
    const val DIALOG_COUNTDOWN_INTERVAL: Long = 1000
    const val TEXT_VIEW_INDEX: Int = 1
}
