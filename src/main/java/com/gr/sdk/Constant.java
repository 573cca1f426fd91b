package com.gr.sdk;

public class Constant {
    /**
     * Names of the manifest meta-data that hold the GDT user action set id and its secret key.
     */
    public static final String GDT_USER_ACTION_SET_ID = "GDT_USER_ACTION_SET_ID";
    public static final String GDT_APP_SECRET_KEY = "GDT_APP_SECRET_KEY";
}
