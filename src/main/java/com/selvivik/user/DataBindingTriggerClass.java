package com.selvivik.user;

/**
 * Empty marker class generated for data binding.
 */
public class DataBindingTriggerClass {
}
