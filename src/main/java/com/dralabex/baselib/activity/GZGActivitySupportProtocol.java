/*
 * Declares one query through which an implementer reports its selected position.
 */
package com.dralabex.baselib.activity;

public interface GZGActivitySupportProtocol {
    int currentSelPosition();
}
