/*
 * Wraps an Android Context, created only through a private constructor, alongside a static field
 * of its own type.
 */
package com.dralabex.shihanbainian.customerservice;

import android.content.Context;

public class CustomerService {
    private Context context;

    private static CustomerService customerService;


    private CustomerService(Context context) {
        this.context = context;
    }
}
