/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.lantedor.bookdoc;

public class DataBindingTriggerClass {}
