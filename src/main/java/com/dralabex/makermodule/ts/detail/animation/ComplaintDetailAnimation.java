/*
 * Empty class with no fields or methods; it carries no state or behavior.
 */
package com.dralabex.makermodule.ts.detail.animation;

public class ComplaintDetailAnimation {
}
