package com.dralabex.shihanbainian.modules.main.beans;

/**
 * Data of the qr_code/scan answer. No caller reads a field of it yet: ScanContract.View only
 * receives it whole.
 */
public class ScanDataBean {
}
