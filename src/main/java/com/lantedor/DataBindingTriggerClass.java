/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.lantedor;

public class DataBindingTriggerClass {
}
