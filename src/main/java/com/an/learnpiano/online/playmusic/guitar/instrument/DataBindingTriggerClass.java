/*
 * Declares an empty public class with no fields or methods.
 */
package com.an.learnpiano.online.playmusic.guitar.instrument;

public class DataBindingTriggerClass {
}
