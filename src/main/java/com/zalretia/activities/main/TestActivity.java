/*
 * Declares an empty class; it extends nothing and has no members.
 */
package com.zalretia.activities.main;

public class TestActivity  {
}
