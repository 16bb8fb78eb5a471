package com.solnobex.fitzcheck.adapters

/**
 * Declared with no constructor parameters, supertype or members.
 */
class TaskGroupAdapter
