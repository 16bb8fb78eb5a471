/*
 * Gathers integer request codes that tell returning screen results apart, and string keys. Each
 * code from 1000 to 1006 is used once, and no two keys share the same text.
 */
package com.solnobex.fitzcheck.helpers

object RequestCodes {

    //First group: Maintenance task
    const val MAINTENANCE_NEW_TASK = 1000

    //Second group: Image
    const val PICK_IMAGE_CAMERA = 1001

    /**
     * Camera and gallery picks use separate codes so a result handler can tell which source
     * returned.
     */
    const val PICK_IMAGE_GALLERY = 1002

    //Third group: Subtask
    const val SUBTASKS_NEW_INCIDENCE = 1003

    const val HOME_CHECKS_UPDATE = 1004

    //Fourth group: references
    const val GROUP_REFERENCE = "group"

    /**
     * An integer code placed among the string keys; it continues the sequence after 1004.
     */
    const val TODAY_SUBTASKS_INTENT = 1005

    /**
     * Keys match only on exact, case-sensitive text, so "checkId" and "check" are separate
     * entries.
     */
    const val CHECK_REFERENCE = "check"
    const val SUBTASK_REFERENCE = "subtask"
    const val PROGRESS_REFERENCE = "progress"
    const val CHECK_ID_REFERENCE = "checkId"
    const val GROUP_ID_REFERENCE = "groupId"

    // Maintenance task
    const val MAINTENANCE_TASK_DETAIL = 1006
    const val MAINTENANCE_TASK_REFERENCE = "maintenance_subtask"

    //Subtask reference
    const val SUBTASK_INCIDENCE_REFERENCE = "incidence_reference"
    const val LIST_ID_REFERENCE = "listID"
    const val POSITION_REFERENCE = "position"

    //Documentation reference
    const val DOCUMENTATION_CATEGORY_REFERENCE = "category"
    const val DOCUMENTATION_DOCUMENT_REFERENCE = "document"

    //Date reference
    const val CURRENT_DATE_REFERENCE = "current_date"
    const val DATE_REFERENCE = "date"

    //Restaurant reseference
    const val RESTAURANT_LIST_REFERENCE = "restaurantList"

    //Today subtasks reference
    const val TODAY_SUBTASKS_LIST_NAME_REFERENCE = "list_title"
    const val DAILY_TASK_LIST_REFERENCE = "dailyTaskList"
    const val TODAY_SUBTASKS_LIST_ITEM = "today_list_item"
    const val TODAY_SUBTASKS_STATE_REFERENCE = "in_creation_state"

    //Daily comment reference
    const val DAILY_COMMENT_REFERENCE = "comment"

    //Audit
    const val AUDIT_NAME = "audit_name"
    /**
     * This value starts with AUDIT_NAME's text, but keys match whole strings, so the two never
     * collide.
     */
    const val AUDIT_NAME_ID = "audit_name_id"

    //Maintenance task
    const val CREATING_REFERENCE = "\"creating\""
}
