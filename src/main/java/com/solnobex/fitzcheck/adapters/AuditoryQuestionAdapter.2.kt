package com.solnobex.fitzcheck.adapters

private const val TYPE_NM = "NM"
private const val TYPE_AP = "AP"
private const val TYPE_OP = "OP"
private const val TYPE_PR = "PR"

/**
 * View type ids given to RecyclerView must stay distinct from one another.
 */
private const val VIEW_TYPE_NM = 0
private const val VIEW_TYPE_APT = 1
private const val VIEW_TYPE_OPTIONS = 2
private const val VIEW_TYPE_PROOF = 3
