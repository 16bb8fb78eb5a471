/*
 * Gson fills it from a paged reply; fields missing from the JSON keep these defaults.
 */
package com.solnobex.fitzcheck.api

/**
 * One page of a paged list: count is the total number of items, next the number of the next page
 * (null on the last page) and results this page's items.
 */
class Pager<T> {
    var count: Int = 0
    var next: String? = null
    val results: ArrayList<T> = ArrayList()
}
