package com.dralabex.common.bean.base;

/**
 * Payload of a plain submit request. Callers only look at the envelope's code and msg.
 */
public class CommonCommitBean {
}
