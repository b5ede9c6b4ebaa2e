package com.zalrotro.uvyuyin.net;

/** Endpoints read under this class name. */
public class Api {
    public static final String SELECT_USER_MESSAGE = ApiUrls.SELECT_USER_MESSAGE;
}
