/*
 * Declares an empty public class with no fields or methods.
 */
package com.dralabex.shihanbainian.customerservice;

public class UILImageLoader {
}
