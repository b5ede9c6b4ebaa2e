/*
 * Gson type token for Map<String, Object>; the subclass keeps the generic type available at
 * runtime.
 */
package com.zalrotro.uvyuyin.net;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

class MapTypeToken extends TypeToken<Map<String, Object>> {
    final HttpManager httpManager;

    MapTypeToken(HttpManager httpManager) {
        this.httpManager = httpManager;
    }
}
