/*
 * An empty public class with no fields, methods or state.
 */
package com.solnobex.fitzcheck;

public class DataBindingTriggerClass {
}
